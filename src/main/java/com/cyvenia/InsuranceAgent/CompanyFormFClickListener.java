package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Opens the policies of the company shown in the form.
 */
class CompanyFormFClickListener implements View.OnClickListener {
	final CompanyFormActivity activity;

	CompanyFormFClickListener(CompanyFormActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		this.activity.openPolicies();
	}
}
