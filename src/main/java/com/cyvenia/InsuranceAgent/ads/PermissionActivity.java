/*
 * Base activity that runs actions behind the WRITE_EXTERNAL_STORAGE runtime permission.
 * handlePermissionRequest either calls the subclass's handleAction at once, or remembers the
 * action code and asks the system for the permission. onRequestPermissionsResult then runs the
 * remembered action if the first result is a grant, and shows a snackbar otherwise. Only one
 * action can be pending at a time.
 */
package com.cyvenia.InsuranceAgent.ads;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.cyvenia.InsuranceAgent.R;

/**
 * Extension of BaseActivity for activities whose actions need write access to storage.
 * An action runs at once when access is granted; otherwise access is asked for and the action
 * runs once it is granted.
 */
public abstract class PermissionActivity extends BaseActivity {

    /**
     * The action code waiting for a permission answer, 0 when none is waiting. A second request
     * made before the answer replaces the first.
     */
    private int pendingRequestCode = 0;

    /**
     * Runs the action that handlePermissionRequest was given.
     */
    protected abstract void handleAction(int actionCode);

    /**
     * actionCode selects what handleAction does, and permReqCode is the request code passed on to
     * the system.
     */
    public void handlePermissionRequest(int actionCode, int permReqCode) {
        if (hasStoragePermission()) {
            handleAction(actionCode);
        } else {
            pendingRequestCode = actionCode;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permReqCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches the single permission requested. An
        // empty array, as returned when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // pendingRequestCode keeps its value after this call; resetPendingRequestCode is the
            // only shown way to set it back to 0.
            handleAction(pendingRequestCode);
        } else {
            showPermissionSnackbar();
        }
    }

    protected void resetPendingRequestCode() {
        pendingRequestCode = 0;
    }

    protected boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    protected void showPermissionSnackbar() {
        // The snackbar is attached to the content root, so it appears over whatever layout the
        // subclass has set.
        Snackbar.make(findViewById(android.R.id.content), R.string.permission_storage_not_available,
                Snackbar.LENGTH_LONG).show();
    }
}
