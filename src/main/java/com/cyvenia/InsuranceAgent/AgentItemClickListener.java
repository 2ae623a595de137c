/*
 * Opens the agent editor for a tapped list row, clearing the row's selected state and passing the
 * row id narrowed to int.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class AgentItemClickListener implements AdapterView.OnItemClickListener {
	final AgentActivity activity;

	AgentItemClickListener(AgentActivity a){
		activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int pos, long row) {
		view.setSelected(false);
		AgentActivity.editAgent(this.activity, (int) row);
	}
}
