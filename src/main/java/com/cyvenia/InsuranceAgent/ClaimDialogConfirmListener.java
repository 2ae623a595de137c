package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ClaimDialogConfirmListener implements DialogInterface.OnClickListener {
    final ClaimActivity activity;
    final int position;

    /**
     * position is fixed when the dialog is built; confirming deletes that item.
     */
    ClaimDialogConfirmListener(ClaimActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteClaim(position);
    }
}
