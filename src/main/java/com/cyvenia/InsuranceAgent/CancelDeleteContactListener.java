/*
 * Dialog button handler for the contact delete prompt. It holds the contacts activity but never
 * uses it, so dismissing through here deletes nothing.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class CancelDeleteContactListener implements DialogInterface.OnClickListener {
    final CompanyContactsActivity activity;

    CancelDeleteContactListener(CompanyContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancels the dialog whichever button triggered this listener.
        dialog.cancel();
    }
}
