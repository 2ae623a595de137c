/*
 * Dialog button handler that restores a named backup through the activity's backup helper. On
 * success it shows a toast, opens and then closes the database, and repopulates the products
 * through DbInitializer.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;
import android.widget.Toast;

import com.cyvenia.InsuranceAgent.database.DbInitializer;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

/** Restores the chosen backup. */
class BackupRestoreListener implements DialogInterface.OnClickListener {

	final BackupActivity activity;
	final String backupName;

	/**Constructor*/
	BackupRestoreListener(final BackupActivity activity, final String backupName) {
		this.activity = activity;
		this.backupName = backupName;
	}

	/**Click handler */
	@Override
	public void onClick(DialogInterface dialog, int id) {
    	// When the restore returns false nothing happens, so no message is shown.
    	if (activity.backupHelper.restoreDatabase(backupName)) {
			Toast.makeText(activity.getApplicationContext(),activity.getResources().getString(R.string.dialog_restore_ok),Toast.LENGTH_SHORT).show();
			InsuranceDatabase database = new InsuranceDatabase(activity.getApplicationContext());
			// Blocks the thread running the click for one second between opening and closing the
			// database; any exception, interruption included, is ignored.
			try {Thread.sleep(1000);} catch (Exception ex) {}
			database.closeDatabase();
			DbInitializer db_init = new DbInitializer(activity.getApplicationContext());
			db_init.populateProducts();			
		}		
    }
}
