/*
 * Selection handler for the appointment form's client spinner. It holds the form activity but
 * neither callback touches it, so selecting or clearing a client has no side effect.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * The form reads the client spinner on save, so a selection change does nothing here.
 */
class AppointmentFormClientSelectedListener implements AdapterView.OnItemSelectedListener {
    final AppointmentFormActivity activity;

    AppointmentFormClientSelectedListener(AppointmentFormActivity appointmentFormActivity) {
        activity = appointmentFormActivity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

    public void onNothingSelected(AdapterView<?> parent) {}
}
