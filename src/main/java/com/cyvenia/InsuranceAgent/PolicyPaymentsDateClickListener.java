/*
 * Opens PolicyPaymentsActivity's date picker, aimed at its date field, each time the bound view is
 * clicked.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyPaymentsDateClickListener implements View.OnClickListener {
    final PolicyPaymentsActivity activity;

    PolicyPaymentsDateClickListener(PolicyPaymentsActivity activity) {
        // Only the activity is captured, not the field itself.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the activity's dateField as it is at click time, not when the listener was created.
        activity.showDatePicker(activity.dateField);
    }
}
