/*
 * Finds the label of an hour format value by its position in the hour_formats_values array,
 * through SummaryProvider.labelOf.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;

import com.cyvenia.InsuranceAgent.R;

/**
 * Gives the label of an hour format value, as the hour format preference shows it.
 */
public class ListSummaryProvider {

    public static CharSequence getSummary(Context context, int value) {
        return SummaryProvider.labelOf(context, R.array.hour_formats, R.array.hour_formats_values, value);
    }
}
