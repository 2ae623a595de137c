/*
 * Click handler for the claim form's images button. No claim id is passed, so openImageViewer
 * works from the form activity's own state.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Opens the image viewer for the claim shown in the form.
 */
class ClaimImagesClickListener implements View.OnClickListener
{
    final ClaimFormActivity activity;

    ClaimImagesClickListener(ClaimFormActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.openImageViewer();
    }
}
