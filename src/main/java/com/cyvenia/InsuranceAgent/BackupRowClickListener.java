package com.cyvenia.InsuranceAgent;

import android.view.View;

/**backup row click listener
 * 
 */
public interface BackupRowClickListener {
	/**
	 * index is the holder's position field, which BackupAdapter.bindRow sets to the backup id.
	 */
	void onRowClick(int index, View view);
}
