/*
 * Works on named folders placed next to DbBackupManager.backupDirectory, under its parent.
 * ensureFolder, deleteFile and listFiles all resolve names through folder, so
 * DbBackupManager.backupDirectory must be set before any of them is used. copyFile streams bytes
 * between two given files. isStorageAvailable reports whether external storage is mounted for
 * writing.
 */
package com.cyvenia.InsuranceAgent.database;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for folders under the root of external storage, where the backups and the camera
 * pictures are kept. The root is the one DbBackupManager resolved, so both name the same folders.
 */
public class FileUtil {

    public final static String storageFolderName = "InsuranceAgent";

    private File folder(String name) {
        // The path is resolved on every call, so a change to backupDirectory takes effect at once.
        return new File(DbBackupManager.backupDirectory.getParentFile(), name);
    }

    /**
     * Creates the folder when it is missing
     * @return true if the folder exists afterwards
     */
    public boolean ensureFolder(String name) {
        File dir = folder(name);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Copies src over dst; dst is truncated first
     */
    public boolean copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst, false);
            try {
                byte[] buffer = new byte[8192];
                int read;
                // The loop stops when read returns -1 at the end of the file.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The nested finally blocks close out before in, and still close in if opening dst
                // throws.
                out.close();
            }
        } finally {
            in.close();
        }
        // Failures leave as IOException, so whenever the method returns normally the result is
        // true.
        return true;
    }

    public boolean deleteFile(String folderName, String name) {
        // Returns false when the file is missing or cannot be removed; no folder is created.
        return new File(folder(folderName), name).delete();
    }

    /**
     * @return true if external storage is mounted for writing
     */
    public boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * @return the names in the folder that end with ext; empty when the folder is missing
     */
    public String[] listFiles(String folderName, final String ext) {
        String[] names = folder(folderName).list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(ext);
            }
        });
        // File.list returns null when the path is missing, unreadable or not a directory, and that
        // null becomes an empty array here.
        return names == null ? new String[0] : names;
    }

    /**
     * Creates the folder for the camera pictures
     */
    public boolean createStorageDirectory() {
        return ensureFolder(storageFolderName);
    }
}
