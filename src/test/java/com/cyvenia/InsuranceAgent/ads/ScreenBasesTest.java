/*
 * Builds MenuActivity and BackupActivity just far enough to check two rules. A purchase stored
 * with a payload the app did not produce leaves the app unlicensed. A storage grant reloads the
 * backup list without making a backup.
 */
package com.cyvenia.InsuranceAgent.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.android.vending.billing.util.IabHelper;
import com.cyvenia.InsuranceAgent.BackupActivity;
import com.cyvenia.InsuranceAgent.MenuActivity;
import com.cyvenia.InsuranceAgent.R;
import com.cyvenia.InsuranceAgent.database.DbBackupManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The purchase, banner and refused-permission jobs are tested through their screens
 * (MenuActivityTest, AgentsClientsTest, BackupActivityTest); these are the rules beneath them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBasesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * paidPurchases is static, so it is emptied after each test to keep a stored purchase from
     * reaching other tests.
     */
    @After
    public void emptyStore() {
        IabHelper.paidPurchases.clear();
    }

    @Test
    public void storedPurchaseWhosePayloadTheAppDidNotEncodeIsNotRestored() {
        // The stored payload is the bare premium token key rather than one the app encoded.
        IabHelper.paidPurchases.put(PurchaseConfig.productIds[ProductLevels.TIER_PREMIUM],
                PurchaseConfig.productTokenKeys[ProductLevels.TIER_PREMIUM]);
        Robolectric.buildActivity(MenuActivity.class).setup();
        assertFalse(LicenseChecker.getInstance().isLicensed(app));
    }

    @Test
    public void grantedPermissionRunsThePendingActionNotTheRequestCode() {
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class).setup().get();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(99, shadowOf(backup).getLastRequestedPermission().requestCode);
        // The grant is recorded before the callback so that any permission check made while
        // handling the result sees access given.
        shadowOf(app).grantPermissions(storage);
        backup.onRequestPermissionsResult(99, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        // The result reloads an empty list, and the backup folder is absent or empty, so no backup
        // was written.
        assertEquals(0, ((RecyclerView) backup.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        File folder = new File(Environment.getExternalStorageDirectory(), DbBackupManager.backupFolderName);
        assertFalse(folder.exists() && folder.list().length > 0);
    }
}
