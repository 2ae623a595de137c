package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reloads the statistics when the filter changes, once the activity is ready.
 */
class StatisticFilterSelectedListener implements AdapterView.OnItemSelectedListener {
    final StatisticActivity activity;

    StatisticFilterSelectedListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // A spinner reports its first selection while being set up, so the ready check skips early
        // refreshes.
        if (this.activity.ready) {
            this.activity.refresh();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        return;
    }
}
