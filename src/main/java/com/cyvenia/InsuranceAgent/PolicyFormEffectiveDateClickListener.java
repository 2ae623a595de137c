/*
 * Opens the policy form's date picker for its effective date field, passing that field to
 * showDatePicker on each click.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyFormEffectiveDateClickListener implements View.OnClickListener {
	final PolicyFormActivity activity;
	/**
	 * Only the activity is captured, not the field itself.
	 */
	PolicyFormEffectiveDateClickListener(PolicyFormActivity a){
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// Reads effectiveDateField at click time, so it must be set by then.
		this.activity.showDatePicker(this.activity.effectiveDateField);
	}
}
