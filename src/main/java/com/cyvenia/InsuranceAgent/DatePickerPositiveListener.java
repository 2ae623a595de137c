/*
 * Holds the dialog it serves. On click it passes that dialog's DatePicker to updateDate and
 * ignores the button index, so one instance serves exactly one dialog.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

/**
 * Accept button of the appointment date picker; the picker is read at click time.
 */
class DatePickerPositiveListener implements DialogInterface.OnClickListener {
    final AppointmentFormActivity activity;
    final DatePickerDialog dialog;

    DatePickerPositiveListener(AppointmentFormActivity appointmentFormActivity, DatePickerDialog datePickerDialog) {
        activity = appointmentFormActivity;
        dialog = datePickerDialog;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        activity.updateDate(dialog.getDatePicker());
    }
}
