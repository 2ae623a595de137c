package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ContactDeleteListener implements DialogInterface.OnClickListener {
    final CompanyContactsActivity activity;
    final int position;

    ContactDeleteListener(CompanyContactsActivity activity2, int i) {
        this.activity = activity2;
        this.position = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the value captured when the dialog was built to deleteContact, not the dialog's
        // button index.
        this.activity.deleteContact(this.position);
    }
}
