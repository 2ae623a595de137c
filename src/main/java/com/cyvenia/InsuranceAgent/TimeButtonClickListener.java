/*
 * Asks AppointmentFormActivity to show its time picker when clicked; the clicked view is never
 * used.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class TimeButtonClickListener implements View.OnClickListener {
    final AppointmentFormActivity activity;

    TimeButtonClickListener(AppointmentFormActivity appointmentFormActivity) {
        activity = appointmentFormActivity;
    }

    public void onClick(View view) {
        activity.showTimePicker();
    }
}
