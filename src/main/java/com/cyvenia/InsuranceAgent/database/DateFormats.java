/*
 * Maps the date format setting to a SimpleDateFormat-style pattern; the context argument is never
 * used.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;

/**
 * Date patterns of the date format setting; each one is 10 characters long.
 */
public class DateFormats {

    public static String getPattern(Context context, int format) {
        // Same order as AppSettings.formatDate: 1 is day-first, 2 is year-first, others month-first.
        if (format == 1) {
            return "dd-MM-yyyy";
        } else if (format == 2) {
            return "yyyy-MM-dd";
        }
        // Any other value, for example 0 or 7, falls back to the month-first pattern.
        return "MM-dd-yyyy";
    }
}
