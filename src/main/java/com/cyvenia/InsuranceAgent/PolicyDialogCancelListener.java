/*
 * Closes the policy list's dialog on click by cancelling it, which also triggers any registered
 * cancel listener.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class PolicyDialogCancelListener implements DialogInterface.OnClickListener {
	final PolicyActivity activity;
	PolicyDialogCancelListener(PolicyActivity a){
		this.activity = a;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
