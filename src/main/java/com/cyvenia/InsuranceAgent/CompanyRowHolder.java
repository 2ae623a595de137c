/*
 * Per-row view cache for the company list. The two text view fields start null and are assigned by
 * whatever builds the row.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

/**
 * Keeps the id and name views next to the adapter passed in at construction.
 */
public class CompanyRowHolder {
    public static int BASE_OFFSET = -14;
    TextView companyName;
    TextView companyId;
    final CompanyListAdapter adapter;

    public CompanyRowHolder(CompanyListAdapter adapter) {
        this.adapter = adapter;
    }

    public static int getRevision() {
        return 11;
    }
}
