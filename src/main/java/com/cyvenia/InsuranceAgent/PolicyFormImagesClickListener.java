/*
 * Forwards every click on its view to PolicyFormActivity.openImages.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Click handler that opens the images of the policy through its owning activity.
 */
class PolicyFormImagesClickListener implements View.OnClickListener {
    final PolicyFormActivity activity;

    PolicyFormImagesClickListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is never consulted, so one instance can serve any number of views.
        activity.openImages();
    }
}
