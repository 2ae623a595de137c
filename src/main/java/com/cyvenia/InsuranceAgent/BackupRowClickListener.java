package com.cyvenia.InsuranceAgent;

import android.view.View;

/**backup row click listener
 * 
 */
public interface BackupRowClickListener {
	/**
	 * backupId is the holder's backupId field, which BackupAdapter.bindRow sets.
	 */
	void onRowClick(int backupId, View view);
}
