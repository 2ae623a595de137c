/*
 * Add button handler on the policy list. The clicked view is ignored, so every click opens the
 * policy form the same way.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyAddClickListener implements View.OnClickListener {
	final PolicyActivity activity;
	PolicyAddClickListener(PolicyActivity a){
		this.activity = a;
	}
	@Override
	public void onClick(View v) {
		// Passes 0 instead of a row id taken from the list.
		this.activity.openPolicyForm(0);
	}
}
