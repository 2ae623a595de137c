package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * The form reads the client spinner on save, so a selection change does nothing here.
 */
class ClientSelectedListener2 implements AdapterView.OnItemSelectedListener {
    final AppointmentFormActivity activity;

    ClientSelectedListener2(AppointmentFormActivity appointmentFormActivity) {
        activity = appointmentFormActivity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

    public void onNothingSelected(AdapterView<?> parent) {}
}
