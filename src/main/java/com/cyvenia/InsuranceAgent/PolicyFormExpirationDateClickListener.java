/*
 * Opens the policy form's date picker for its expiration date field, passing that field to
 * showDatePicker on each click.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyFormExpirationDateClickListener implements View.OnClickListener {
	final PolicyFormActivity activity;
	PolicyFormExpirationDateClickListener(PolicyFormActivity a){
		// Only the activity is captured, not the field itself.
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// Targets expirationDateField, which is read when clicked rather than at construction.
		this.activity.showDatePicker(this.activity.expirationDateField);
	}
}
