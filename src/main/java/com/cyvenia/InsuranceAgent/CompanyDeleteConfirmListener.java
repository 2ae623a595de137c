package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class CompanyDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CompanyActivity activity;
    final int position;

    CompanyDeleteConfirmListener(CompanyActivity companyActivity, int i) {
        activity = companyActivity;
        position = i;
    }

    /**
     * Uses the position fixed at construction; the clicked button index is ignored.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteCompany(position);
    }
}
