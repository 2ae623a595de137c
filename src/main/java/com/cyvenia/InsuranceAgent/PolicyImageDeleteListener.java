package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Dialog button handler that deletes the policy image whose id was fixed when the dialog was
 * created.
 */
class PolicyImageDeleteListener implements DialogInterface.OnClickListener {
    final PolicyImagePagerActivity activity;
    final int position;

    PolicyImageDeleteListener(PolicyImagePagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.deleteImage(position);
    }
}
