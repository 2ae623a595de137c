/*
 * Opens the contact popup menu anchored on the clicked button and hands both this listener and the
 * clicked view to ContactMenuItemClickListener, which reaches the adapter's activity and the row
 * holder back through this object.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.PopupMenu;

class ContactMoreClickListener implements View.OnClickListener {
    final ContactsAdapter adapter;
    final ContactRowHolder holder;

    ContactMoreClickListener(ContactsAdapter adapter, ContactRowHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.adapter.activity.getApplicationContext(), v);
        popup.getMenuInflater().inflate(R.menu.popup_contacts, popup.getMenu());
        popup.setOnMenuItemClickListener(new ContactMenuItemClickListener(this, v));
        popup.show();
    }
}
