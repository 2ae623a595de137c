package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reloads the statistics whenever a year is picked.
 */
class StatisticYearSelectedListener implements AdapterView.OnItemSelectedListener {
    final StatisticActivity activity;

    StatisticYearSelectedListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Unlike the filter and type listeners, this does not wait for activity.ready.
        activity.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        return;
    }
}
