/*
 * Save button handler on the company contacts screen. No field values are passed, so saveContact
 * reads them from the activity's own state.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Sends every click to the activity's saveContact, whichever view was clicked.
 */
class ContactSaveClickListener implements View.OnClickListener {
    final CompanyContactsActivity activity;

    ContactSaveClickListener(CompanyContactsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.saveContact();
    }
}
