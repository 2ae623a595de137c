/*
 * Callback for delete and restore actions on a backup file, identified by name.
 */
package com.cyvenia.InsuranceAgent;

/**action listener
 * 
 */
public interface BackupActionListener{
	void onDelete(int action, String fileName);
	void onRestore(int action, String fileName);
}
