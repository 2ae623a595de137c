package com.cyvenia.InsuranceAgent;

import android.view.View;

class ClientFormClickListener implements View.OnClickListener {
    final ClientFormActivity activity;

    ClientFormClickListener(ClientFormActivity clientFormActivity) {
        activity = clientFormActivity;
    }

    /**
     * Every click opens the date picker for the form's date field.
     */
    public void onClick(View v) {
        activity.showDatePicker(activity.dateField);
    }
}
