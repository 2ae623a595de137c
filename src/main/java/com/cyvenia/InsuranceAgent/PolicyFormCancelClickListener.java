/*
 * Cancels the policy form on click via the form activity's cancel method.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyFormCancelClickListener implements View.OnClickListener {
	final PolicyFormActivity activity;
	
	PolicyFormCancelClickListener(PolicyFormActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.cancel();
	}
}
