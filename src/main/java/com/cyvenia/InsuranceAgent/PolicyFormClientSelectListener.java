/*
 * Selection listener tied to a PolicyFormActivity. The activity is held in a field but never read,
 * because both callbacks are empty, so any state of the spinner has no effect here.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selection listener whose callbacks do nothing, so choosing or clearing an item leaves the form
 * unchanged.
 */
class PolicyFormClientSelectListener implements AdapterView.OnItemSelectedListener {
    final PolicyFormActivity activity;

    /**
     * The activity is only stored; the listener reads nothing from it, whatever the selection.
     */
    PolicyFormClientSelectListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Do nothing
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
