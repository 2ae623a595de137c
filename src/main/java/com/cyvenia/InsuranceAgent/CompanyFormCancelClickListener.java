/*
 * Closes the company form when its cancel view is clicked, delegating to the activity's closeForm.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class CompanyFormCancelClickListener implements View.OnClickListener {
	final CompanyFormActivity activity;
	
	CompanyFormCancelClickListener(CompanyFormActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.closeForm();
	}
}
