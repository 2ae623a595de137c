/*
 * Turns each click on its view into a call of the given activity's refresh method.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class AppointmentSearchClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so every click goes to this same activity.
     */
    final AppointmentActivity activity;

    AppointmentSearchClickListener(AppointmentActivity appointmentActivity) {
        activity = appointmentActivity;
    }

    public void onClick(View view) {
        activity.refresh();
    }
}
