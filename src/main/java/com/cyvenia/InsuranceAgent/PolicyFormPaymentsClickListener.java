/*
 * Forwards every click on its view to PolicyFormActivity.openPayments.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Click handler that opens the payments of the policy through its owning activity.
 */
class PolicyFormPaymentsClickListener implements View.OnClickListener {
    final PolicyFormActivity activity;

    PolicyFormPaymentsClickListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is never consulted, so one instance can serve any number of views.
        activity.openPayments();
    }
}
