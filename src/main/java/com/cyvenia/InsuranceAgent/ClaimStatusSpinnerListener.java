/*
 * Status filter handler on the claim list. refresh gets no argument, so the chosen status reaches
 * the reload only through state ClaimActivity reads. The spinner's setup selection can trigger a
 * reload as well.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class ClaimStatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ClaimActivity activity;

    ClaimStatusSpinnerListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View childView, int position, long id) {
        // Position and id are ignored; any selection, whichever item, reloads the claim list.
        activity.refresh();
    }

    /**
     * Clearing the selection leaves the current list unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
