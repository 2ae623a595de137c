/*
 * Company filter handler on the policy list. It calls reload rather than refresh, sharing that
 * call with the agent spinner, and clearing the selection keeps the current list.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class PolicyCompanySpinnerListener implements AdapterView.OnItemSelectedListener {
	final PolicyActivity activity;

	PolicyCompanySpinnerListener(PolicyActivity a){
		this.activity = a;
	}

	/**
	 * Reloads policies on every selection change, including a possible initial selection callback.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
		this.activity.reload();
	}

	public void onNothingSelected(AdapterView<?> parent){}
}
