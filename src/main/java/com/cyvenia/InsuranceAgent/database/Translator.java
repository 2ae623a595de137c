/*
 * Singleton that reads string resources through the application context most recently passed to
 * getInstance.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;

/**
 * Reads the app's strings in the language that is applied.
 */
public class Translator {

    private static Translator instance;
    private Context context;

    public static synchronized Translator getInstance(Context context) {
        if (instance == null) {
            instance = new Translator();
        }
        // Replaced on every getInstance call, so the latest caller's application context is the
        // one used.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public String getString(int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * @return the string with every placeholder replaced by value
     */
    public String getReplacedString(int resId, String placeholder, String value) {
        // String.replace matches literally, not as a regex; "{n} of {n}" with "{n}" replaced by
        // "3" gives "3 of 3".
        return getString(resId).replace(placeholder, value);
    }
}
