/*
 * Saves the company on click by delegating to the owning form activity's saveCompany method.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class CompanyFormSaveClickListener implements View.OnClickListener {
	final CompanyFormActivity activity;
	CompanyFormSaveClickListener(CompanyFormActivity a){
		this.activity = a;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.saveCompany();
	}
}
