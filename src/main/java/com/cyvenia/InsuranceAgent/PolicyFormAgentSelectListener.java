/*
 * Selection listener bound to a PolicyFormActivity. The activity is kept in a field, but neither
 * callback reads it, so nothing on the form changes when a choice is made.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selection listener with empty callbacks; selecting or clearing an item triggers no form update.
 */
class PolicyFormAgentSelectListener implements AdapterView.OnItemSelectedListener {
    final PolicyFormActivity activity;

    /**
     * The activity is only stored; registering this listener is the same as registering none.
     */
    PolicyFormAgentSelectListener(PolicyFormActivity activity) {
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
