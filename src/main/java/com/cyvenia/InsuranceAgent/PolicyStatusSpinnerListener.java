/*
 * Ties a spinner on PolicyActivity to a reload of that activity.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class PolicyStatusSpinnerListener implements AdapterView.OnItemSelectedListener {
	final PolicyActivity activity;

	PolicyStatusSpinnerListener(PolicyActivity a){
		this.activity = a;
	}

	/**
	 * Each new selection triggers a full reload; clearing the selection leaves the list unchanged.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
		// Neither the position nor the id is passed on, so reload is given no hint of which item
		// was chosen.
		this.activity.reload();
	}

	public void onNothingSelected(AdapterView<?> parent){}
}
