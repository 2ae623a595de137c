/*
 * Agent filter handler on the appointment list. Position and id are ignored and refresh gets no
 * argument, so the chosen agent reaches the reload only through state the activity reads itself.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

/**
 * Any selection change of the agent filter reloads the list, including the initial selection.
 */
class AgentSelectedListener implements AdapterView.OnItemSelectedListener {
    final AppointmentActivity activity;

    AgentSelectedListener(AppointmentActivity appointmentActivity) {
        activity = appointmentActivity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.refresh();
    }

    public void onNothingSelected(AdapterView<?> parent) {}
}
