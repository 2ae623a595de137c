/*
 * Search button handler for the company list. It calls search directly, where the other list
 * screens call refresh.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class CompanySearchClickListener implements View.OnClickListener {
    final CompanyActivity activity;

    CompanySearchClickListener(CompanyActivity companyActivity) {
        activity = companyActivity;
    }

    /**
     * Every click runs the activity's search, with no arguments.
     */
    public void onClick(View v) {
        activity.search();
    }
}
