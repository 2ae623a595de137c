package com.cyvenia.InsuranceAgent.model;

/**
 * A backup file shown in the backup list: its position and its file name.
 */
public class BackupItem {

    public int id;
    public String fileName = "";

    public BackupItem(int id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }
}
