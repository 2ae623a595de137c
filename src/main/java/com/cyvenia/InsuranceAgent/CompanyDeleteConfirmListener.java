/*
 * Confirm button of the company delete dialog. The id is final, so each company needs its own
 * instance, and deleteCompany does the actual removal.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class CompanyDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CompanyActivity activity;
    final int companyId;

    CompanyDeleteConfirmListener(CompanyActivity companyActivity, int companyId) {
        activity = companyActivity;
        this.companyId = companyId;
    }

    /**
     * Uses the company id fixed at construction; the clicked button index is ignored.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteCompany(companyId);
    }
}
