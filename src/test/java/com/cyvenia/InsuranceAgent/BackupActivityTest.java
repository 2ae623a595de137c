/*
 * Robolectric tests for the backup screen, run against a real backup folder under a shadowed
 * external storage root. Each test seeds files or companies, opens BackupActivity with or without
 * the storage permission, and drives the floating button, the row buttons and their confirmation
 * dialogs. Results are read back from the folder, the toasts, the list rows and a freshly built
 * companies screen. Storage is pointed at the folder's parent and emptied before and after every
 * test, so no backup leaks from one test into the next.
 */
package com.cyvenia.InsuranceAgent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvenia.InsuranceAgent.database.DbBackupManager;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.model.Company;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The backup manager resolves its folder once, when its class loads, so storage stays there. */
    private final File folder = new DbBackupManager(app) { final File folder = backupDirectory; }.folder;

    @Before
    public void mountStorage() {
        // The root is set to the folder's parent so the backup folder resolves inside the shadowed
        // storage.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
        // With storage always mounted, the only thing a test varies is the permission.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Cleanup also runs first, so each test starts with no folder even if a previous run
        // stopped before its @After.
        emptyFolder();
    }

    /** The storage outlives the test: no backup, nor the folder, is left for the next one. */
    @After
    public void emptyFolder() {
        // listFiles gives null when the folder does not exist, which the loop guard treats as
        // nothing to delete.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            // A file that cannot be deleted fails the test rather than leaking into the next one.
            assertTrue(old[i].delete());
        }
        // The result is ignored because the folder may never have been created.
        folder.delete();
    }

    private BackupActivity open(boolean granted) {
        // Without the grant the activity starts with WRITE_EXTERNAL_STORAGE denied, which the
        // permission tests rely on.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(BackupActivity.class).setup().get();
    }

    private static void idle() {
        // Runs everything queued on the main looper, so work the activity posted is finished
        // before views are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(BackupActivity activity) {
        // Idling first lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition
        // only finds holders that are laid out.
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The item count comes from the adapter, but each name is read from the bound holder,
            // so this checks what is shown on screen.
            names.add(((BackupViewHolder) list.findViewHolderForAdapterPosition(i)).nameText.getText().toString());
        }
        return names;
    }

    /** Clicks a row's button and answers the dialog it opens. */
    private static void clickRow(BackupActivity activity, int row, int buttonId, int answer) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(buttonId).performClick();
        // The row button's dialog is the latest one shown; answer is a DialogInterface.BUTTON_*
        // constant.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(answer).performClick();
        // Idles after the answer so the delete or restore, and any list refresh, completes before
        // the caller asserts.
        idle();
    }

    private int company(String name) {
        Company c = new Company();
        c.setName(name);
        // The helper opens its own connection and closes it after the insert; saveCompany's id is
        // narrowed to int.
        InsuranceDatabase db = new InsuranceDatabase(app);
        int id = (int) db.saveCompany(c);
        db.closeDatabase();
        return id;
    }

    /** The company names the companies screen lists. */
    private static List<String> shownCompanies() {
        // A new CompanyActivity is built on each call, so it reads whatever the database holds at
        // that moment; its adapter items are maps keyed by "company_name".
        ListView list = Robolectric.buildActivity(CompanyActivity.class).setup().get().findViewById(android.R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((Map<?, ?>) list.getAdapter().getItem(i)).get("company_name").toString());
        }
        return names;
    }

    @Test
    public void listsBackupFilesNewestFirst() throws Exception {
        folder.mkdirs();
        // notes.txt must not be listed. The three backups are expected in descending order:
        // 20250210120000 > 20241231235959 > 20240105093000.
        for (String name : new String[]{"Insurance_20240105093000.bk", "Insurance_20250210120000.bk", "notes.txt", "Insurance_20241231235959.bk"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        BackupActivity activity = open(true);
        assertEquals(List.of("Insurance_20250210120000.bk", "Insurance_20241231235959.bk", "Insurance_20240105093000.bk"), rows(activity));
        // Rows are numbered from 1, not from the adapter position 0.
        assertEquals("1", ((BackupViewHolder) ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0)).idText.getText().toString());
    }

    @Test
    public void fabCopiesTheDatabaseIntoATimestampedFile() throws Exception {
        // A saved company guarantees the database file exists and has content to copy.
        company("Acme");
        BackupActivity activity = open(true);
        assertTrue(rows(activity).isEmpty());
        activity.findViewById(R.id.fab).performClick();
        String[] files = folder.list();
        assertEquals(1, files.length);
        // The file name must be "Insurance_" plus 14 digits plus ".bk", for example
        // Insurance_20250210120000.bk.
        assertTrue(files[0], files[0].matches("Insurance_\\d{14}\\.bk"));
        // The backup must be a byte-for-byte copy of the live database file.
        assertArrayEquals(Files.readAllBytes(app.getDatabasePath(InsuranceDatabase.DATABASE_NAME).toPath()), Files.readAllBytes(new File(folder, files[0]).toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.dialog_backup_ok)));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(files[0]));
        // The new file appears in the list without reopening the screen.
        assertEquals(List.of(files[0]), rows(activity));
    }

    @Test
    public void restoreAsksThenReplacesTheDatabase() {
        int kept = company("Kept");
        company("Deleted later");
        BackupActivity activity = open(true);
        activity.findViewById(R.id.fab).performClick();
        // Lays out the new backup row so clickRow can find its holder at position 0.
        rows(activity);
        // After the backup, one company is added and one is removed, so the live data differs from
        // the backup in both directions.
        company("Added later");
        InsuranceDatabase db = new InsuranceDatabase(app);
        db.deleteCompany(kept);
        db.closeDatabase();

        clickRow(activity, 0, R.id.btn_restore, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling leaves the live data as it is: "Kept" is gone and "Added later" is present.
        assertEquals(List.of("Deleted later", "Added later"), shownCompanies());

        clickRow(activity, 0, R.id.btn_restore, DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.dialog_restore_ok), ShadowToast.getTextOfLatestToast());
        List<String> restored = shownCompanies();
        assertEquals(2, restored.size());
        // After confirming, the data is exactly what was backed up; containsAll is used because
        // the list order is not asserted.
        assertTrue(restored.containsAll(List.of("Kept", "Deleted later")));
    }

    @Test
    public void deleteAsksAndCancelKeepsTheFile() throws Exception {
        folder.mkdirs();
        File backup = new File(folder, "Insurance_20250101000000.bk");
        assertTrue(backup.createNewFile());
        BackupActivity activity = open(true);

        // Cancelling the delete keeps both the file and its row.
        clickRow(activity, 0, R.id.btn_delete, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(backup.exists());
        assertEquals(1, rows(activity).size());

        clickRow(activity, 0, R.id.btn_delete, DialogInterface.BUTTON_POSITIVE);
        assertFalse(backup.exists());
        assertTrue(rows(activity).isEmpty());
    }

    @Test
    public void withoutStorageAccessNothingIsWrittenAndTheMessageShows() {
        BackupActivity activity = open(false);
        activity.findViewById(R.id.fab).performClick();
        // No system dialog runs under Robolectric, so the denial is delivered by calling the
        // callback directly.
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // Passes whether the folder was never created or is still empty.
        assertFalse(folder.exists() && folder.list().length > 0);
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(app.getString(R.string.permission_storage_not_available), message.getText().toString());
    }

    @Test
    public void accessGrantedAfterTheRequestRunsTheBackupThatAskedForIt() {
        company("Acme");
        BackupActivity activity = open(false);
        // A denial delivered before any click must not create the folder.
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(folder.exists());
        // The click is made without the permission, so no backup is written at this point.
        activity.findViewById(R.id.fab).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Delivering the grant is what writes the backup the earlier click asked for; exactly one
        // file is expected.
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, folder.list().length);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(folder.list()[0]));
        assertEquals(List.of(folder.list()[0]), rows(activity));
    }
}
