/*
 * Confirm button of the appointment delete dialog. It calls the static removeAppointment with the
 * held activity and the id fixed at construction, whatever button index is reported.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ConfirmDeleteAppointmentListener implements DialogInterface.OnClickListener {
    final AppointmentActivity activity;
    final int id;

    ConfirmDeleteAppointmentListener(AppointmentActivity appointmentActivity, int appointmentId) {
        activity = appointmentActivity;
        id = appointmentId;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        AppointmentActivity.removeAppointment(activity, id);
    }
}
