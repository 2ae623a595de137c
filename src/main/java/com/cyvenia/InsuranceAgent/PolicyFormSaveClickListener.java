/*
 * Saves the policy form on click by delegating to the form activity's save method.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyFormSaveClickListener implements View.OnClickListener {
	final PolicyFormActivity activity;
	PolicyFormSaveClickListener(PolicyFormActivity a){
		this.activity = a;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.save();
	}
}
