package com.cyvenia.InsuranceAgent;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvenia.InsuranceAgent.model.BackupItem;

import java.util.List;

/**<p>To populate app-data previously saved in the device storage the BackupAdapter class provides a compact view for these files by providing a card list view. 
 * This list view shows the possibility to restore or delete saved files of the app-data.</p>
 */
public class BackupAdapter extends RecyclerView.Adapter {

	/** Logger tag. */
	private static final String TAG = "BackupAdapter";
	
	/** action index*/
	public static final int ACTION_DELETE = 1;
	/**
	 * Action codes passed to BackupActionListener; BackupViewHolder.dispatchAction switches on
	 * them.
	 */
	public static final int ACTION_RESTORE = 2;
	
	/**
	 * Static, so all adapters and view holders share the same listeners. The most recent one set
	 * applies everywhere.
	 */
	static BackupActionListener actionListener;
	static BackupRowClickListener rowClickListener;
	private List backups;//<BackupItem>
	
	/** Default constructor. */ 
	public BackupAdapter(List backups) {
		// This constructor leaves actionListener unchanged, so a listener set by an earlier
		// adapter stays active.
		setBackups(backups);
	}
	
	/** Constructor with item action listener. */ 
	public BackupAdapter(List backups, BackupActionListener actionListener) {
		BackupAdapter.actionListener = actionListener;
		setBackups(backups);
	}
	
	/** {@inheritDoc} */ 
	@Override
	public int getItemCount() {
		// backups must be non-null before the RecyclerView asks for the item count.
		return backups.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createRow(parent, viewType);
	}
	
	@Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindRow((BackupViewHolder)holder, position);		
	}

	/** Sets the listener for row clicks. */ 
	public void setRowClickListener(BackupRowClickListener listener) {
    	rowClickListener = listener;
	}

	/** Fills a row with the backup at the given position. */ 
	public void bindRow(BackupViewHolder holder, int position) {
		BackupItem backup = (BackupItem)backups.get(position);
		holder.idText.setText(String.valueOf(backup.id));	
		holder.nameText.setText(backup.fileName);
		// Each button carries the file name as its tag, which its click listener reads back with
		// getTag().
		holder.deleteButton.setTag(backup.fileName);
		holder.restoreButton.setTag(backup.fileName);
		// Row clicks report the backup id.
		holder.backupId = backup.id;
	}

	/** Sets the backups to show. */ 
	public void setBackups(List backups) {
		this.backups = backups;
	}

	/** Inflates a backup row. */ 
	public BackupViewHolder createRow(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.backup_list_row, parent, false);
        return new BackupViewHolder(view);
	}	

}
