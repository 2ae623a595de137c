/*
 * Reloads the policy list on click by calling the policy activity's reload method.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class PolicyRefreshClickListener implements View.OnClickListener {
	final PolicyActivity activity;
	PolicyRefreshClickListener(PolicyActivity a){
		this.activity = a;
	}
	@Override
	public void onClick(View v) {
		this.activity.reload();
	}
}
