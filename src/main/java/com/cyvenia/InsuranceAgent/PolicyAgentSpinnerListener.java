/*
 * Agent filter handler on the policy list. It calls reload rather than refresh, sharing that call
 * with the company spinner, and clearing the selection keeps the current list.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class PolicyAgentSpinnerListener implements AdapterView.OnItemSelectedListener {
	final PolicyActivity activity;
	PolicyAgentSpinnerListener(PolicyActivity a){
		this.activity = a;
	}
	
	/**
	 * Any selection change reloads the list; this may also fire for the spinner's initial
	 * selection.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
		this.activity.reload();
	}
	
	public void onNothingSelected(AdapterView<?> parent){}
}
