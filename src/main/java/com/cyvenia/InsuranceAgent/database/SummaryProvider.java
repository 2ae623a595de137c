/*
 * Turns a stored format value into its display label.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;

import com.cyvenia.InsuranceAgent.R;

import java.util.Arrays;

/**
 * Gives the label of a date format value, as the date format preference shows it.
 */
public class SummaryProvider {

    public static CharSequence getSummary(Context context, int value) {
        return labelOf(context, R.array.date_formats, R.array.date_formats_values, value);
    }

    static CharSequence labelOf(Context context, int labelsId, int valuesId, int value) {
        String[] values = context.getResources().getStringArray(valuesId);
        // The value's string is looked up in the values array, and the label at that index is
        // returned; for example, value 2 found at index 2 gives the third label. A value that is
        // not listed gives index -1 and throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(labelsId)[Arrays.asList(values).indexOf(String.valueOf(value))];
    }
}
