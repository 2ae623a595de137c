package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Dialog confirm handler that deletes the payment whose id was captured when the dialog was
 * built.
 */
class PolicyPaymentsDeleteListener implements DialogInterface.OnClickListener {
    final PolicyPaymentsActivity activity;
    final int paymentId;

    PolicyPaymentsDeleteListener(PolicyPaymentsActivity activity, int paymentId) {
        this.activity = activity;
        this.paymentId = paymentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.deletePayment(paymentId);
    }
}
