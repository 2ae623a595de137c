/*
 * Date button on the appointment form. Here showDatePicker takes no field, unlike the client and
 * claim forms.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class DateButtonClickListener implements View.OnClickListener {
    final AppointmentFormActivity activity;

    DateButtonClickListener(AppointmentFormActivity appointmentFormActivity) {
        activity = appointmentFormActivity;
    }

    public void onClick(View view) {
        activity.showDatePicker();
    }
}
