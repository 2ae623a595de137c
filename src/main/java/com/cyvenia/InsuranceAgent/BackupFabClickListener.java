/*
 * Routes the backup button's click into the activity's permission handling. The same request code
 * is passed as both arguments, and the clicked view is ignored.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/** Creates a backup, once storage access is granted. */
class BackupFabClickListener implements View.OnClickListener {

	final BackupActivity activity;

	/**Constructor*/
	BackupFabClickListener(BackupActivity activity) {
		this.activity = activity;
	}

	/**Click handler*/
	@Override
	public void onClick(View view) {
		activity.handlePermissionRequest(BackupActivity.BACKUP_REQUEST_CODE, BackupActivity.BACKUP_REQUEST_CODE);
	}
}
