/*
 * Passes a backup row's delete or restore choice to the matching confirmation in the activity. The
 * file name is passed on and the action code is ignored.
 */
package com.cyvenia.InsuranceAgent;

/** Asks to confirm the action chosen on a backup row. */
class BackupItemClickListener implements BackupActionListener {

	final BackupActivity activity;

	/**Constructor*/
	BackupItemClickListener(BackupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDelete(int action, String fileName) {
		activity.confirmDelete(fileName);
	}

	@Override
	public void onRestore(int action, String fileName) {
		activity.confirmRestore(fileName);
	}
}
