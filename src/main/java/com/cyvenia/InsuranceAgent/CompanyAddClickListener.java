/*
 * Add button handler on the company list. The clicked view is ignored, so every click opens the
 * edit form the same way.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class CompanyAddClickListener implements View.OnClickListener {
    final CompanyActivity activity;

    CompanyAddClickListener(CompanyActivity companyActivity) {
        activity = companyActivity;
    }

    /**
     * Passes a fixed 0 rather than a clicked row's id.
     */
    public void onClick(View v) {
        activity.openEditForm(0);
    }
}
