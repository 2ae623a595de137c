package com.cyvenia.InsuranceAgent.database;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/**
 * Manages the DB backup feature
 */
public class DbBackupManager {

    public final String logTag = "DbBackup";

    Context context;
    FileUtil fileUtil = new FileUtil();

    public final static String backupFolderName = "InsuranceAgentBackups";

    public final static String packageName = "com.cyvenia.InsuranceAgent";
    public final static String databaseName = "Insurance.db";

    /**
     * Resolved once, when the class loads, under the root of external storage.
     */
    protected final static File backupDirectory = new File(Environment.getExternalStorageDirectory().toString(), backupFolderName);

    public DbBackupManager(Context context) {
        this.context = context;
    }

    /**
     * Create or ensure the existence of the folder used to contain backups
     */
    public boolean createBackupFolder() {
        return fileUtil.ensureFolder(backupFolderName);
    }

    /**
     * Produce a backup of the DB
     */
    public boolean backupDatabase(String customName) {
        boolean returnValue = false;
        if (isStorageReady()) {
            // Path of the live database file inside the app's private data directory.
            File source = context.getDatabasePath(databaseName);

            File dest;
            // A null, empty or blank name falls back to a timestamped default.
            if (customName == null || customName.trim().equals("")) {
                customName = defaultBackupName();
            }
            dest = new File(backupDirectory, customName);
            try {
                // An existing backup with the same name is replaced; if it cannot be deleted,
                // createNewFile returns false and the method returns false.
                if (dest.exists()) {
                    if (dest.delete()) {
                        Logger.log(logTag, "File deleted (previous)");
                    }
                }
                if (dest.createNewFile()) {
                    returnValue = fileUtil.copyFile(source, dest);
                    Logger.log(logTag, "Backup done!");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return returnValue;
    }

    /**
     * Generate a default name for a backup
     */
    public String defaultBackupName() {
        // Drops the 3-character ".db" suffix (12 - 3 = 9 chars, "Insurance"), then appends "_",
        // the timestamp with dashes removed, and ".bk".
        return databaseName.substring(0, (databaseName.length() - 3)) + "_" +
                    AppSettings.currentTimestamp().replace("-","") + ".bk";
    }

    /**
     * Restore the backed up DB
     */
    public boolean restoreDatabase(String backupName) {
        boolean returnValue = false;
        if (isStorageReady()) {
            // Restoring overwrites the live database file in place.
            File dest = context.getDatabasePath(databaseName);

            File source = new File(backupDirectory, backupName);

            // A missing backup returns false and leaves the current database untouched.
            if (source.exists()) {
                try {
                    // The copy runs whether or not the file had to be created.
                    if (dest.createNewFile()) {
                        Logger.log(logTag, "File created");
                    }
                    returnValue = fileUtil.copyFile(source, dest);
                    if (returnValue) {
                        Logger.log(logTag, "Restore done!");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return returnValue;
    }

    /**
     * Backup the current DB
     * @return true if it was successful
     */
    public boolean backupDefault() {
        // An empty name selects the default timestamped name.
        return backupDatabase("");
    }

    /**
     * Delete a backup
     * @param backupName of the backup to manage
     * @return true if delete was successful
     */
    public boolean deleteBackup(String backupName) {
        return fileUtil.deleteFile(backupFolderName, backupName);
    }

    /**
     * @return true if external storage is ready to write to
     */
    public boolean isStorageReady() {
        return fileUtil.isStorageAvailable();
    }

    /**
     * @return a sorted (descending) array of backups, of type .bk .
     */
    public String[] listBackups() {
        String[] fileList =  fileUtil.listFiles(backupFolderName, ".bk");
        if (fileList.length > 0) {
            // Reverse lexicographic order of the file names.
            Arrays.sort(fileList, Collections.reverseOrder());
        }
        return fileList;
    }

}
