/*
 * Negative-button handler for a confirmation dialog; the click cancels the dialog, which also
 * fires any cancel listener set on it.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/** Cancels the dialog. */
class BackupConfirmCancelListener implements DialogInterface.OnClickListener {

	final BackupActivity activity;

	/**Constructor*/
	BackupConfirmCancelListener(BackupActivity activity) {
		this.activity = activity;
	}

	/**Click handler*/
	@Override
	public void onClick(DialogInterface dialog, int id) {
    	dialog.cancel();
	}

}
