/*
 * Holds app-wide constants for identity, logging, backups and ads, plus a store check that returns
 * true, so getStoreName always answers with the Google Play name.
 */
package com.cyvenia.InsuranceAgent.ads;

public class AppConfig {
    public final static String PACKAGE_NAME = "com.example.InsuranceAgent";
    public final static String APP_NAME = "Insurance Agent";
    public final static String VERSION_NAME = "v1.5.1";
    public final static String BUILD_DATE = "2016/05";

    public final static boolean DEBUG_MODE = true;
    public final static boolean ENABLE_FEATURE = true;

    public final static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public final static String LOG_TAG = "InsuranceAgent";
    /**
     * Read from the system property once, when the class is initialised.
     */
    public final static String LINE_SEPARATOR = System.getProperty("line.separator");
    public final static String BACKUP_FOLDER = "InsuranceAgentBackups";

    public static boolean isPlayStoreBuild() {
        return true;
    }

    public static String getStoreName() {
        return isPlayStoreBuild() ? "Google Play Store" : "Amazon App Store";
    }
}
