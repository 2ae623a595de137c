package com.cyvenia.InsuranceAgent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**Backup Adapter item
 * 
 */
public class BackupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	
	TextView idText;
	TextView nameText;
	ImageButton deleteButton;
	ImageButton restoreButton;
	
	/**
	 * Set by BackupAdapter.bindRow. It is 0 until the row is bound.
	 */
	public int backupId = 0;
	

	/** Binds the row views and their click listeners*/
	public BackupViewHolder(View view) {
		super(view);
		idText = view.findViewById(R.id.backup_id);
		nameText = view.findViewById(R.id.backup_name);
		deleteButton = view.findViewById(R.id.btn_delete);
		deleteButton.setOnClickListener(new BackupDeleteClickListener(this));
		restoreButton = view.findViewById(R.id.btn_restore);
		restoreButton.setOnClickListener(new BackupRestoreClickListener(this));
		// Clicks on the row itself go to onClick below, separately from the two buttons.
		itemView.setOnClickListener(this);
	}
	
	/** Forwards a button action to the adapter's action listener. */ 
	public void dispatchAction(int actionIndex, String fileName) {
		// Does nothing when no action listener is set, and ignores unknown action codes.
		if (BackupAdapter.actionListener != null) {
			switch (actionIndex)	{ 
				case BackupAdapter.ACTION_DELETE:
					BackupAdapter.actionListener.onDelete(actionIndex,fileName);
					break;
				case BackupAdapter.ACTION_RESTORE:
					BackupAdapter.actionListener.onRestore(actionIndex,fileName);
					break;				
				default:
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {		
		// Row clicks are dropped while no row click listener is set.
		if (BackupAdapter.rowClickListener!= null) {
			BackupAdapter.rowClickListener.onRowClick(backupId, v);
		}
	}
}
