/*
 * Feeds a list of contact maps to a list view, each map keyed by contact_id, contact_name,
 * contact_phone and contact_email with String values. getView inflates or reuses a row, binds the
 * four fields through a ContactRowHolder, and wires the row's popup button with a listener and an
 * Integer tag holding the contact id, which the popup menu later reads to delete.
 */
package com.cyvenia.InsuranceAgent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class ContactsAdapter extends BaseAdapter {
    final CompanyContactsActivity activity;
    Context context;
    List contacts;

    public ContactsAdapter(CompanyContactsActivity activity, Context context, List contacts) {
        this.activity = activity;
        this.context = context;
        this.contacts = contacts;
    }

    public Map getContact(int position) {
        return (Map) this.contacts.get(position);
    }

    @Override
    public int getCount() {
        return this.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Parses the contact_id string, so "42" gives 42; a missing or non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt((String) ((Map) this.contacts.get(position)).get("contact_id"));
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactRowHolder holder;
        View v = convertView;
        // Only a new row is inflated and has its views looked up; a recycled row recovers its
        // holder from its tag.
        if (convertView == null) {
            v = this.activity.getLayoutInflater().inflate(R.layout.company_contacts_list_row, null);
            holder = new ContactRowHolder(this);
            holder.idText = v.findViewById(R.id.contact_id);
            holder.nameText = v.findViewById(R.id.contact_name);
            holder.phoneText = v.findViewById(R.id.contact_phone);
            holder.emailText = v.findViewById(R.id.contact_email);
            v.setTag(holder);
        } else {
            holder = (ContactRowHolder) v.getTag();
        }
        Map contact = (Map) this.contacts.get(position);
        holder.idText.setText((CharSequence) contact.get("contact_id"));
        holder.nameText.setText((CharSequence) contact.get("contact_name"));
        holder.phoneText.setText((CharSequence) contact.get("contact_phone"));
        holder.emailText.setText((CharSequence) contact.get("contact_email"));
        // popupButton is one activity field overwritten on each bind, so it ends up pointing at
        // the button of the last row bound.
        this.activity.popupButton = v.findViewById(R.id.btn_popup);
        this.activity.popupButton.setTag(Integer.valueOf(Integer.parseInt((String) contact.get("contact_id"))));
        // A fresh listener is attached on every bind so it refers to the holder now showing this
        // position.
        this.activity.popupButton.setOnClickListener(new ContactMoreClickListener(this, holder));
        return v;
    }
}
