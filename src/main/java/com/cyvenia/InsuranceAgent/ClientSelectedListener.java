/*
 * Client filter handler on the appointment list. Position and id are ignored and refresh gets no
 * argument, so the chosen client reaches the reload only through state the activity reads itself.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Any selection change of the client filter reloads the list, including the initial selection.
 */
class ClientSelectedListener implements AdapterView.OnItemSelectedListener {
    final AppointmentActivity activity;

    ClientSelectedListener(AppointmentActivity appointmentActivity) {
        activity = appointmentActivity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.refresh();
    }

    public void onNothingSelected(AdapterView<?> parent) {}
}
