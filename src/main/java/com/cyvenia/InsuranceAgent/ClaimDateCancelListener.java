/*
 * Cancel button for the claim form date pickers. cancel() dismisses the dialog, and no date field
 * is touched here.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Only cancels the dialog; the stored activity is never used here.
 */
class ClaimDateCancelListener implements DialogInterface.OnClickListener {
    final ClaimFormActivity activity;

    ClaimDateCancelListener(ClaimFormActivity claimFormActivity) {
        activity = claimFormActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
