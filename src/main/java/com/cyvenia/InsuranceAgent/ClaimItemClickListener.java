/*
 * Opens a claim form when a claim list row is tapped: it clears the tapped row's selected state,
 * then passes the row id, narrowed to int, to ClaimActivity.startClaimForm.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class ClaimItemClickListener implements AdapterView.OnItemClickListener {
    final ClaimActivity activity;

    ClaimItemClickListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parentView,
            View childView,
            int position,
            long id
    ) {
        childView.setSelected(false);
        activity.startClaimForm((int) id);
    }
}
