/*
 * Lists, creates, restores and deletes database backup files through DbBackupManager, with every
 * action gated on storage permission. onStart and the refresh menu item call
 * handlePermissionRequest with a refresh code and a backup code. handleAction maps an action code
 * to work: 99 creates a backup and any other code reloads the list. Restore and delete first show
 * a confirmation dialog whose positive listener is given the backup name. The floating button,
 * list items and dialog buttons all use listener classes that are given this screen. finish
 * returns code 10 with an empty intent.
 */
package com.cyvenia.InsuranceAgent;

import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.AppConfig;
import com.cyvenia.InsuranceAgent.ads.PermissionActivity;
import com.cyvenia.InsuranceAgent.adapters.HideFabOnScrollListener;
import android.support.v7.widget.DividerItemDecoration;
import com.cyvenia.InsuranceAgent.model.BackupItem;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.DbBackupManager;

import java.util.ArrayList;
import java.util.List;

public class BackupActivity extends PermissionActivity {

    /**
     * Result code that finish sends, with no extras.
     */
    private static final int RESULT_CODE = 10;

    /**
     * handleAction switches on these codes; only BACKUP_REQUEST_CODE creates a backup, and every
     * other code reloads the list.
     */
    protected static final int REFRESH_REQUEST_CODE = 10;
    protected static final int BACKUP_REQUEST_CODE = 99;

    LinearLayoutManager layoutManager;
    RecyclerView backupList;
    BackupAdapter adapter;
    BackupActionListener itemListener;
    FloatingActionButton fab;
    /**
     * Built when the field is initialized, with this screen as its context.
     */
    DbBackupManager backupHelper = new DbBackupManager(this);

    @Override
    protected int getLayoutResId() {
        return R.layout.backup_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!_u30e._̍(this)) {
            System.exit(0);
            finish();
            return;
        }
        IResultReceiver.v4(this);
        super.onCreate(savedInstanceState);
        AppSettings.loadSettings(this.getApplication().getApplicationContext());
        setContentView(getLayoutResId());
        initDefaultToolbar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new BackupFabClickListener(this));
        backupList = findViewById(R.id.recyclerView);
        backupList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        backupList.addOnScrollListener(new HideFabOnScrollListener(fab, 0));

    }

    /**
     * The pending request code is reset after either action.
     */
    @Override
    protected void handleAction(int actionCode){
        switch (actionCode) {
            case BACKUP_REQUEST_CODE:
                createBackup();
                resetPendingRequestCode();
                break;
            case REFRESH_REQUEST_CODE:
            default:
                loadBackups();
                resetPendingRequestCode();
                break;
        }
    }

    /**
     * Returns early with a snackbar when permission is missing, or with a toast when the backup
     * folder cannot be created. Otherwise each name from listBackups becomes an item numbered from
     * 1 in list order, so three names give items 1, 2 and 3. A new layout manager, animator,
     * listener and adapter are built on every call.
     */
    final void loadBackups() {
        if (!hasStoragePermission()) {
            showPermissionSnackbar();
            return;
        }

        // Create backup folder
        if (!backupHelper.createBackupFolder()) {
            Toast.makeText(
                getApplicationContext(),
                getResources().getString(R.string.dialog_sd_error),
                Toast.LENGTH_SHORT).show();
            return;
        }

        // Load data
        List<BackupItem> backupItems = new ArrayList<>();
        String[] backups = backupHelper.listBackups();
        int number = 0;
        for (String backup : backups) {
            number++;
            backupItems.add(new BackupItem(number, backup));
        }

        // backupList is normally set in onCreate; this branch finds the view again and gives it
        // the divider.
        if(backupList == null) {
            backupList = findViewById(R.id.recyclerView);
            backupList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        backupList.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(BackupActivity.this);
        backupList.setLayoutManager(layoutManager);

        backupList.setItemAnimator(new DefaultItemAnimator());

        // A new item listener is made on each load; onDestroy clears the copy the adapter keeps in
        // a static field.
        itemListener = new BackupItemClickListener(this);
        adapter = new BackupAdapter(backupItems, itemListener);

        backupList.setAdapter(adapter);

        hideKeyboard();
    }


    @Override
    public void onStart() {
        super.onStart();
        handlePermissionRequest(REFRESH_REQUEST_CODE, BACKUP_REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {
        // The adapter keeps its listener, which holds this screen, in a static field.
        BackupAdapter.actionListener = null;
        super.onDestroy();
    }

    /**
     * super.onBackPressed runs first, and finish then sets the result.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.backup, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        switch (item.getItemId()) {
            case R.id.btn_refresh:
                handlePermissionRequest(REFRESH_REQUEST_CODE, BACKUP_REQUEST_CODE);
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    /**
     * createBackup ignores the result of folder creation. The boolean from backupDatabase decides
     * the outcome: on success it shows a toast with the backup name and reloads the list, and on
     * failure it shows an error toast.
     */
    public void createBackup() {
        if (!hasStoragePermission()) {
            showPermissionSnackbar();
            return;
        }

        backupHelper.createBackupFolder();
        // The file name comes from defaultBackupName and is also shown in the success toast.
        String backupName = backupHelper.defaultBackupName();
        if (backupHelper.backupDatabase(backupName)) {
            Toast.makeText(
                    getApplicationContext(),
                    getResources().getString(R.string.dialog_backup_ok) + AppConfig.LINE_SEPARATOR + "[ " + backupName + " ]",
                    Toast.LENGTH_SHORT).show();
            loadBackups();
        } else {
            Toast.makeText(
                    getApplicationContext(),
                    getResources().getString(R.string.dialog_backup_error),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks permission before asking; the restore itself runs in BackupRestoreListener, which is
     * given the chosen name.
     */
    final void confirmRestore(final String backupName) {
        if (!hasStoragePermission()) {
            showPermissionSnackbar();
            return;
        }

        String dialogTitle = getResources().getString(R.string.action_restore);
        String dialogMessage = getResources().getString(R.string.dialog_restore_question);
        String positiveLabel = getResources().getString(R.string.common_bt_ok);
        String negativeLabel = getResources().getString(R.string.common_bt_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(BackupActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);
        builder.setIcon(R.drawable.ic_report_problem_grey600_36dp);
        builder.setPositiveButton(
            positiveLabel,
            new BackupRestoreListener(BackupActivity.this, backupName)
        );
        builder.setNegativeButton(negativeLabel, new BackupConfirmCancelListener(BackupActivity.this));
        builder.show();
    }

    /**
     * Same flow as confirmRestore, but the positive button deletes through DeleteBackupListener
     * and the negative button uses BackupCancelListener.
     */
    final void confirmDelete(final String backupName) {
        if (!hasStoragePermission()) {
            showPermissionSnackbar();
            return;
        }

        String dialogTitle = getResources().getString(R.string.dialog_del_title);
        String dialogMessage = getResources().getString(R.string.dialog_backup_delete);
        String positiveLabel = getResources().getString(R.string.common_bt_ok);
        String negativeLabel = getResources().getString(R.string.common_bt_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(BackupActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);
        builder.setIcon(R.drawable.ic_report_problem_grey600_36dp);
        builder.setPositiveButton(
            positiveLabel,
            new DeleteBackupListener(BackupActivity.this, backupName)
        );
        builder.setNegativeButton(negativeLabel, new BackupCancelListener(BackupActivity.this));
        builder.show();
    }

    /**
     * Every exit sends RESULT_CODE with an empty intent.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        setResult(RESULT_CODE, data);
        super.finish();
    }
}
