/*
 * Agent picker handler for the statistics screen. Selections made while started is false are
 * dropped rather than deferred, and nothing here reloads the charts once the flag turns true.
 * Clearing the selection does nothing.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reloads the statistics when the agent changes, once the activity is ready.
 */
class AgentSpinnerListener implements AdapterView.OnItemSelectedListener {
    final StatisticActivity activity;

    AgentSpinnerListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // A spinner reports its first selection while being set up, so the started check skips early
        // refreshes.
        if (this.activity.started) {
            this.activity.refreshCharts();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        return;
    }
}
