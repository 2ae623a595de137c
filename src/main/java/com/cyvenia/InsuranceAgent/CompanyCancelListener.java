/*
 * Handles a dialog button by cancelling the dialog, so any cancel listener set on it runs.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class CompanyCancelListener implements DialogInterface.OnClickListener {
    final CompanyActivity activity;

    CompanyCancelListener(CompanyActivity companyActivity) {
        activity = companyActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // The held activity is not consulted here.
        dialogInterface.cancel();
    }
}
