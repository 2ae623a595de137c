/*
 * Filled by AppointmentListAdapter.getView when it inflates a row and tagged on that row, so a
 * recycled row rebinds these four views.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

/**
 * Keeps one appointment row's text views and the adapter that created this holder.
 */
public class AppointmentViewHolder {
    final AppointmentListAdapter adapter;

    TextView idView;
    TextView clientView;
    TextView agentView;
    TextView dateTimeView;

    public AppointmentViewHolder(AppointmentListAdapter adapter) {
        this.adapter = adapter;
    }
}
