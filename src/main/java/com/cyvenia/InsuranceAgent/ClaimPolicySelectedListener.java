/*
 * Policy spinner handler for the claim form. It stores the activity but uses it in neither
 * callback, so changing the policy triggers no reload or update.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Both callbacks are empty, so selecting or clearing an item triggers nothing here.
 */
class ClaimPolicySelectedListener implements AdapterView.OnItemSelectedListener {
    final ClaimFormActivity activity;

    ClaimPolicySelectedListener(ClaimFormActivity claimFormActivity) {
        activity = claimFormActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
