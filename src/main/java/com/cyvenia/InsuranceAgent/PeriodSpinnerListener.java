/*
 * Period picker handler for the statistics screen. Every selection calls refreshCharts, including
 * one made during spinner setup, and clearing the selection leaves the charts as they are.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reloads the statistics whenever a period is picked.
 */
class PeriodSpinnerListener implements AdapterView.OnItemSelectedListener {
    final StatisticActivity activity;

    PeriodSpinnerListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Unlike the agent and chart listeners, this does not wait for activity.started.
        activity.refreshCharts();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        return;
    }
}
