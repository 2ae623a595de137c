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
    TextView activityTitleView;
    final ClaimListAdapter host;

  TextView labelView;
  TextView subtitleView;
  TextView valueView;
  TextView statusView;

  public ClaimRowHolder(ClaimListAdapter claimListAdapter) {
    host = claimListAdapter;

  }
}
