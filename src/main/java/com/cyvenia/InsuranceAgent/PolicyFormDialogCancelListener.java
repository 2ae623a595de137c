/*
 * Closes the policy form's dialog on click by cancelling it, so any registered cancel listener
 * also runs.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class PolicyFormDialogCancelListener implements DialogInterface.OnClickListener {
	final PolicyFormActivity activity;
	PolicyFormDialogCancelListener(PolicyFormActivity a){
		this.activity = a;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
