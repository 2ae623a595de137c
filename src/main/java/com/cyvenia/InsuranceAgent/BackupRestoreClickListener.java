package com.cyvenia.InsuranceAgent;

import android.view.View;

/** Sends the restore action for the clicked row. */
class BackupRestoreClickListener implements View.OnClickListener {

	final BackupViewHolder holder;

	/**Constructor*/
	BackupRestoreClickListener(BackupViewHolder holder) {
		this.holder = holder;
	}

	/**Click handler*/
	@Override
	public void onClick(final View view) {
		// The tag is the backup file name set by BackupAdapter.bindRow.
		holder.dispatchAction(BackupAdapter.ACTION_RESTORE, view.getTag().toString());
	}
}
