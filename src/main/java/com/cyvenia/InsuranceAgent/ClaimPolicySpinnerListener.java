/*
 * Policy filter handler on the claim list. It shares refresh with the status spinner and the
 * search button, and clearing the selection keeps the list as it is.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class ClaimPolicySpinnerListener implements AdapterView.OnItemSelectedListener {
    final ClaimActivity activity;

    ClaimPolicySpinnerListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View childView, int position, long id) {
        // Position and id are ignored; any selection, whichever item, reloads the claim list.
        activity.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
