/*
 * Reads and writes a licence flag in a private SharedPreferences file named "license", through a
 * lazily created singleton. verifyChecksum stores the integer it is given under "checksum", and
 * isLicensed reports whether the stored value is non-zero. A caller must therefore pass a non-zero
 * checksum for the licence to count. logSideLoadedStatus only writes the installing package to the
 * log and changes no state.
 */
package com.cyvenia.InsuranceAgent.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvenia.InsuranceAgent.database.Logger;

/**
 * Keeps the licence: a PRO purchase that IapActivity or InventoryListener verified is recorded
 * in the app's preferences and lasts across starts. Nothing revokes it.
 */
public class LicenseChecker {
    static final String TAG = "LicenseChecker";
    private static final String PREFS_NAME = "license";
    private static final String KEY_CHECKSUM = "checksum";
    /**
     * Created on the first getInstance call. The method is synchronized, so racing callers still
     * share one object.
     */
    private static LicenseChecker instance = null;

    private LicenseChecker() {
    }

    public static synchronized LicenseChecker getInstance() {
        if (instance == null) {
            instance = new LicenseChecker();
        }
        return instance;
    }

    /**
     * No key material exists in the tree, so there are no values to give.
     */
    public static String[] getCheckValues() {
        return new String[0];
    }

    public boolean isLicensed(Context context) {
        // A missing key reads as 0, so a fresh install is unlicensed. Any non-zero value counts,
        // for example 7 or -1.
        return getPreferences(context).getInt(KEY_CHECKSUM, 0) != 0;
    }

    /**
     * Records the verified PRO purchase with the checksum the caller passes.
     */
    public void verifyChecksum(Context context, int checksum) {
        // apply writes to disk in the background, but isLicensed sees the new value at once
        // through the same preferences.
        getPreferences(context).edit().putInt(KEY_CHECKSUM, checksum).apply();
    }

    public void logSideLoadedStatus(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer, which getInstallerPackageName returns when no installer was recorded,
        // is logged as side-loaded.
        Logger.log(TAG, installer == null ? "Side-loaded install" : "Installed by " + installer);
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
