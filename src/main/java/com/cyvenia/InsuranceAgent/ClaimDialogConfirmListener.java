package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ClaimDialogConfirmListener implements DialogInterface.OnClickListener {
    final ClaimActivity activity;
    final int claimId;

    /**
     * claimId is fixed when the dialog is built; confirming deletes that claim.
     */
    ClaimDialogConfirmListener(ClaimActivity activity, int claimId) {
        this.activity = activity;
        this.claimId = claimId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteClaim(claimId);
    }
}
