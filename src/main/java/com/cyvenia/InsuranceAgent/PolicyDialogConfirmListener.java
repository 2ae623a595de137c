package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class PolicyDialogConfirmListener implements DialogInterface.OnClickListener {
	final PolicyActivity activity;
	final int position;
	
	PolicyDialogConfirmListener(PolicyActivity a, int p){
		this.activity = a;
		this.position = p;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Deletes the position captured at construction; the clicked button index is ignored.
		this.activity.deletePolicy(position);
	}
}
