/*
 * Calls StatisticActivity.refreshCharts when clicked; the clicked view is never consulted.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Reloads the statistics on demand.
 */
class RefreshClickListener implements View.OnClickListener {
    final StatisticActivity activity;

    RefreshClickListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.refreshCharts();
    }
}
