/*
 * Carries out the action chosen from a contact row's popup menu. Delete passes the id in the
 * anchor view's tag to the activity's confirmation step, while call, SMS and email pass the row
 * holder's phone or email text to ContactActions.
 */
package com.cyvenia.InsuranceAgent;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.cyvenia.InsuranceAgent.database.ContactActions;

class ContactMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final View anchorView;
    final ContactMoreClickListener listener;

    ContactMenuItemClickListener(ContactMoreClickListener listener, View view) {
        this.listener = listener;
        this.anchorView = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                // the anchor view's tag holds the contact id
                this.listener.adapter.activity.confirmDelete(Integer.parseInt(this.anchorView.getTag().toString()));
                break;
            case R.id.action_call:
                // The number comes from whatever the holder's text view shows at click time, so it
                // follows the row the holder is currently bound to.
                ContactActions.call(this.listener.adapter.activity, this.listener.holder.phoneText.getText().toString());
                break;
            case R.id.action_sms:
                ContactActions.sendSms(this.listener.adapter.activity, this.listener.holder.phoneText.getText().toString());
                break;
            case R.id.action_email:
                ContactActions.sendEmail(this.listener.adapter.activity, this.listener.holder.emailText.getText().toString());
                break;
        }
        // Returns true for every item, even ids no case matches, so the click always counts as
        // handled.
        return true;
    }
}
