package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Click handler that opens the payments of the policy through its owning activity.
 */
class PolicyFormButtonListener implements View.OnClickListener {
    final PolicyFormActivity activity;

    PolicyFormButtonListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPayments();
    }
}
