/*
 * Dialog button handler bound to one backup name. The clicked button id is ignored.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/** Deletes the chosen backup and reloads the list. */
class DeleteBackupListener implements DialogInterface.OnClickListener {

	final BackupActivity activity;
	final String backupName;

	/**Constructor*/
	DeleteBackupListener(BackupActivity activity, String backupName) {
		this.activity = activity;
		this.backupName = backupName;
	}

	/**Click handler*/
	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.backupHelper.deleteBackup(backupName);
		// The list is reloaded after the delete so it no longer shows the removed backup.
		activity.loadBackups();
	}
}
