/*
 * Dialog button handler that only cancels the dialog it belongs to, leaving the image and the
 * pager activity untouched.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class PolicyImageCancelListener implements DialogInterface.OnClickListener {
    final PolicyImagePagerActivity activity;

    PolicyImageCancelListener(PolicyImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
