/*
 * Search button handler on the agent list. refresh takes no argument, so the search terms can only
 * come from the activity's own state.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/** Refreshes the agent activity on click. */
class AgentSearchClickListener implements View.OnClickListener {

	final AgentActivity activity;

	AgentSearchClickListener(AgentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any view bound to this listener triggers a refresh of the held activity.
		activity.refresh();
	}
}
