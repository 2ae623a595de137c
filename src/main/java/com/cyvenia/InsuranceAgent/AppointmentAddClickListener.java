/*
 * Add button handler on the appointment list. AppointmentItemClickListener calls the same openForm
 * with a row's id instead of 0.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class AppointmentAddClickListener implements View.OnClickListener {
    final AppointmentActivity activity;

    AppointmentAddClickListener(AppointmentActivity appointmentActivity) {
        activity = appointmentActivity;
    }

    /**
     * An id of 0 opens the form for a new appointment.
     */
    public void onClick(View view) {
        activity.openForm(0);
    }
}
