package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Dialog button handler that deletes the policy image whose id was fixed when the dialog was
 * created.
 */
class PolicyImageDeleteListener implements DialogInterface.OnClickListener {
    final PolicyImagePagerActivity activity;
    final int imageId;

    PolicyImageDeleteListener(PolicyImagePagerActivity activity, int imageId) {
        this.activity = activity;
        this.imageId = imageId;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.deleteImage(imageId);
    }
}
