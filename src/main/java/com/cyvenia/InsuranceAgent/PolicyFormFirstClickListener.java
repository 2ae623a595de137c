package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyFormFirstClickListener implements View.OnClickListener {
	final PolicyFormActivity activity;
	PolicyFormFirstClickListener(PolicyFormActivity a){
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// Reads effectiveDateField at click time, so it must be set by then.
		this.activity.showDatePicker(this.activity.effectiveDateField);
	}
}
