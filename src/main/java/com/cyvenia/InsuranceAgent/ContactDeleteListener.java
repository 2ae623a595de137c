package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ContactDeleteListener implements DialogInterface.OnClickListener {
    final CompanyContactsActivity activity;
    final int contactId;

    ContactDeleteListener(CompanyContactsActivity activity, int contactId) {
        this.activity = activity;
        this.contactId = contactId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the contact id captured when the dialog was built to deleteContact, not the dialog's
        // button index.
        this.activity.deleteContact(this.contactId);
    }
}
