/*
 * Returns the pattern for the hour format setting. Any value other than 1, not only 0, gives the
 * 12-hour pattern.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;

/**
 * Time patterns of the hour format setting: 0 is 12 hours, 1 is 24 hours.
 */
public class HourFormats {

    public static String getPattern(Context context, int format) {
        return format == 1 ? "HH:mm" : "hh:mm a";
    }
}
