/*
 * Handles the dismissing button of a claim dialog: a click only cancels the dialog and leaves
 * every claim unchanged.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ClaimDialogCancelListener implements DialogInterface.OnClickListener {
    final ClaimActivity activity;

    ClaimDialogCancelListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
