package com.cyvenia.InsuranceAgent;

import android.view.View;

/** Sends the delete action for the clicked row. */
class BackupDeleteClickListener implements View.OnClickListener {

	final BackupViewHolder holder;

	/**Constructor*/
	BackupDeleteClickListener(BackupViewHolder holder) {
		this.holder = holder;
	}

	/**Click handler*/
	@Override
	public void onClick(View view) {
		// The tag is the backup file name set by BackupAdapter.bindRow.
		holder.dispatchAction(BackupAdapter.ACTION_DELETE, view.getTag().toString());
	}
}
