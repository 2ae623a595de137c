/*
 * Add button handler on the claim list. Every click hands startClaimForm the same argument,
 * whichever view was clicked.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class ClaimAddClickListener implements View.OnClickListener {
    final ClaimActivity activity;

    ClaimAddClickListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Passes fixed id 0 rather than any row's claim id.
        activity.startClaimForm(0);
    }
}
