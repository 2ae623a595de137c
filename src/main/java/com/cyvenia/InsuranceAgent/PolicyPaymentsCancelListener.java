/*
 * Dialog button handler for the payments screen that only cancels the dialog it is attached to,
 * changing no payment data.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class PolicyPaymentsCancelListener implements DialogInterface.OnClickListener {
    final PolicyPaymentsActivity activity;

    PolicyPaymentsCancelListener(PolicyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
