/*
 * Takes the time chosen in a TimePickerDialog and passes the hour and minute to
 * AppointmentFormActivity.updateTime. hourOfDay is always 0 to 23, whichever clock style the
 * dialog shows.
 */
package com.cyvenia.InsuranceAgent;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimePickerSetListener implements TimePickerDialog.OnTimeSetListener {
    final AppointmentFormActivity activity;

    TimePickerSetListener(AppointmentFormActivity appointmentFormActivity) {
        activity = appointmentFormActivity;
    }

    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        activity.updateTime(hourOfDay, minute);
    }
}
