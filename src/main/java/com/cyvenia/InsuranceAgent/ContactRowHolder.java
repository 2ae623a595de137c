/*
 * Caches a contact row's four text views so a recycled row is rebound without looking them up
 * again.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

class ContactRowHolder {
    final ContactsAdapter adapter;
    TextView emailText;
    TextView idText;
    TextView nameText;
    TextView phoneText;

    ContactRowHolder(ContactsAdapter adapter) {
        this.adapter = adapter;
    }
}
