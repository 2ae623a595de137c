/*
 * Policies button on the company form. No company id is passed, so openPolicies works from the
 * form activity's own state.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Opens the policies of the company shown in the form.
 */
class CompanyFormPoliciesClickListener implements View.OnClickListener {
	final CompanyFormActivity activity;

	CompanyFormPoliciesClickListener(CompanyFormActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		this.activity.openPolicies();
	}
}
