package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Click handler that saves the policy form through its owning activity.
 */
class PolicyFormButtonListener implements View.OnClickListener {
    final PolicyFormActivity activity;

    PolicyFormButtonListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveForm();
    }
}
