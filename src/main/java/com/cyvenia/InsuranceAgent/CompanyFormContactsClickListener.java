/*
 * Contacts button on the company form. No company id is passed, so openContacts works from the
 * form activity's own state.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Opens the contacts of the company shown in the form.
 */
class CompanyFormContactsClickListener implements View.OnClickListener {
	final CompanyFormActivity activity;

	CompanyFormContactsClickListener(CompanyFormActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		this.activity.openContacts();
	}
}
