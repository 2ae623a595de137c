/*
 * Handles a tap on a contact list row only by clearing the tapped row view's selected state;
 * position, id and activity go unused.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyContactsActivity activity;

    ContactItemClickListener(CompanyContactsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        v.setSelected(false);
    }
}
