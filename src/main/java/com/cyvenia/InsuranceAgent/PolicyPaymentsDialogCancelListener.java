/*
 * Second payments-screen dialog button handler that only cancels its dialog, the same as
 * PolicyPaymentsCancelListener.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class PolicyPaymentsDialogCancelListener implements DialogInterface.OnClickListener {
    final PolicyPaymentsActivity activity;

    PolicyPaymentsDialogCancelListener(PolicyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
