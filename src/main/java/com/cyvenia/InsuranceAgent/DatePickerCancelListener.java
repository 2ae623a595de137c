/*
 * Cancel button for the appointment form date picker. It dismisses the dialog through cancel() and
 * never touches the held activity.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class DatePickerCancelListener implements DialogInterface.OnClickListener {
    final AppointmentFormActivity activity;

    DatePickerCancelListener(AppointmentFormActivity appointmentFormActivity) {
        activity = appointmentFormActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
