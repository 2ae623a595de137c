/*
 * Forwards every click on its view to PolicyPaymentsActivity.savePayment. The view argument is
 * never used, so one instance may serve several buttons.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Click handler that saves the entered payment through the owning activity.
 */
class PolicyPaymentsAddClickListener implements View.OnClickListener {
    final PolicyPaymentsActivity activity;

    PolicyPaymentsAddClickListener(PolicyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.savePayment();
    }
}
