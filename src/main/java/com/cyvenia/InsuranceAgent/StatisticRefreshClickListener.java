package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Reloads the statistics on demand.
 */
class StatisticRefreshClickListener implements View.OnClickListener {
    final StatisticActivity activity;

    StatisticRefreshClickListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.refresh();
    }
}
