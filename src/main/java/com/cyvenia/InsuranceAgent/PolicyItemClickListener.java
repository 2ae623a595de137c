/*
 * Opens the policy form for a tapped row, passing the adapter's item id, which PolicyListAdapter
 * derives from policy_id.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class PolicyItemClickListener implements AdapterView.OnItemClickListener {
	final PolicyActivity activity;
	PolicyItemClickListener(PolicyActivity a){
		this.activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
		view.setSelected(false);
		this.activity.openPolicyForm((int) id);
	}
}
