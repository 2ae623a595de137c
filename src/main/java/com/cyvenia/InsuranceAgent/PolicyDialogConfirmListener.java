package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class PolicyDialogConfirmListener implements DialogInterface.OnClickListener {
	final PolicyActivity activity;
	final int policyId;
	
	PolicyDialogConfirmListener(PolicyActivity activity, int policyId){
		this.activity = activity;
		this.policyId = policyId;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Deletes the policy id captured at construction; the clicked button index is ignored.
		this.activity.deletePolicy(policyId);
	}
}
