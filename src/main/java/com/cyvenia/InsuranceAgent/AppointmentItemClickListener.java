/*
 * Opens the appointment form for the tapped row, handing over the id that
 * AppointmentListAdapter.getItemId parsed for that row.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class AppointmentItemClickListener implements AdapterView.OnItemClickListener {
    final AppointmentActivity activity;

    AppointmentItemClickListener(AppointmentActivity appointmentActivity) {
        activity = appointmentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos, long row) {
        // The tapped row's selected state is cleared before the form opens.
        view.setSelected(false);
        // The row id is the appointment id given by the adapter.
        activity.openForm((int) row);
    }
}
