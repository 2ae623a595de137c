/*
 * Dialog button handler for the appointment delete prompt. cancel() dismisses the dialog, and the
 * held activity is never touched, so nothing is removed.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class CancelDeleteAppointmentListener implements DialogInterface.OnClickListener {
    final AppointmentActivity activity;

    CancelDeleteAppointmentListener(AppointmentActivity appointmentActivity) {
        activity = appointmentActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
