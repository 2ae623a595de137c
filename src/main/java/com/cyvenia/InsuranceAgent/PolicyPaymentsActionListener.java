package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Click handler that opens the payment dialog of the owning activity.
 */
class PolicyPaymentsActionListener implements View.OnClickListener {
    final PolicyPaymentsActivity activity;

    PolicyPaymentsActionListener(PolicyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPaymentDialog();
    }
}
