/*
 * Thin wrapper over android.util.Log. log writes at info level, debug writes at debug level, and
 * the one-argument log uses the app tag.
 */
package com.cyvenia.InsuranceAgent.database;

import android.util.Log;

/**
 * Writes the app's messages to the Android log. A null message is logged as "null".
 */
public class Logger {

    public final static String TAG = "InsuranceAgent";

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
