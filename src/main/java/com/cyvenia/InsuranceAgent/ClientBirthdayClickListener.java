/*
 * Birthday field handler on the client form. birthdayEdit is read at click time and passed on, so
 * the picker is tied to that field.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class ClientBirthdayClickListener implements View.OnClickListener {
    final ClientFormActivity activity;

    ClientBirthdayClickListener(ClientFormActivity clientFormActivity) {
        activity = clientFormActivity;
    }

    /**
     * Every click opens the date picker for the form's date field.
     */
    public void onClick(View v) {
        activity.showDatePicker(activity.birthdayEdit);
    }
}
