/*
 * Forwards every click on its view to PolicyFormActivity.openClaims.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Click handler that opens the claims of the policy through its owning activity.
 */
class PolicyFormClaimsClickListener implements View.OnClickListener {
    final PolicyFormActivity activity;

    PolicyFormClaimsClickListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is never consulted, so one instance can serve any number of views.
        activity.openClaims();
    }
}
