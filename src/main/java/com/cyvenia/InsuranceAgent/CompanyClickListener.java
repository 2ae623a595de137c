package com.cyvenia.InsuranceAgent;

import android.view.View;

class CompanyClickListener implements View.OnClickListener {
    final CompanyActivity activity;

    CompanyClickListener(CompanyActivity companyActivity) {
        activity = companyActivity;
    }

    /**
     * Every click goes to the activity's onButtonClicked, with no arguments.
     */
    public void onClick(View v) {
        activity.onButtonClicked();
    }
}
