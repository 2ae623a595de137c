/*
 * Item click handler for the payments list that only clears the tapped row's selected state, so a
 * tap opens nothing and changes no data.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class PolicyPaymentsItemClickListener implements AdapterView.OnItemClickListener {
    final PolicyPaymentsActivity activity;

    PolicyPaymentsItemClickListener(PolicyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.setSelected(false);
    }
}
