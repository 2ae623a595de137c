/*
 * Per-row view cache for the claim list. Its text view fields start null and are assigned by
 * whatever builds the row.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

/**
 * Holds five text views and the ClaimListAdapter passed in at construction.
 */
public class ClaimRowHolder {
    public static int getStatusCode() {
        return 46;
    }
    public static int statusOffset = -79;
    TextView claimId;
    final ClaimListAdapter adapter;

  TextView claimAmount;
  TextView claimPolicyClient;
  TextView claimDate;
  TextView claimStatus;

  public ClaimRowHolder(ClaimListAdapter adapter) {
    this.adapter = adapter;

  }
}
