/*
 * Search button on the claim list. It takes no input itself, so the query comes from whatever
 * state refresh reads.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class ClaimSearchClickListener implements View.OnClickListener {
    final ClaimActivity activity;

    ClaimSearchClickListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click reloads claims through the same call as the spinners.
        activity.refresh();
    }
}
