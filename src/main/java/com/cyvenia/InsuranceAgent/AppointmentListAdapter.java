/*
 * Backs the appointment list with a raw List of Map rows that is stored as given. getCount and
 * getItem read that list directly. getItemId parses each row's id string so click handlers receive
 * it. getView fills one row layout per position, and reuses a recycled view together with its
 * tagged holder when it gets one.
 */
package com.cyvenia.InsuranceAgent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Lists appointments, each a Map with String values under "appointment_id", "appointment_client",
 * "appointment_agent" and "appointment_date_time".
 */
public class AppointmentListAdapter extends BaseAdapter {
    final AppointmentActivity activity;
    Context context;
    List appointments;

    public AppointmentListAdapter(AppointmentActivity appointmentActivity, Context context, List appointments) {
        this.activity = appointmentActivity;
        this.context = context;
        this.appointments = appointments;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, and ClassCastException if
     * the element is not a Map.
     */
    public Map getAppointment(int position) {
        return (Map) this.appointments.get(position);
    }

    @Override
    public int getCount() {
        return this.appointments.size();
    }

    @Override
    public Object getItem(int position) {
        return this.appointments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Throws NumberFormatException if the id is not a decimal integer string. For example,
        // "42" gives row id 42, which AppointmentItemClickListener casts back to an int.
        return Integer.parseInt((String) getAppointment(position).get("appointment_id"));
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {
        AppointmentViewHolder holder;
        // A null view means there is no row to recycle. The code inflates one, looks up its four
        // text views once, and tags the holder on the row so later reuse skips findViewById.
        if (view == null) {
            // No parent is passed, so the root's layout params are not applied here and the list
            // view attaches the returned row itself. That is why the InflateParams lint is
            // suppressed.
            view = this.activity.getLayoutInflater().inflate(R.layout.appointment_list_row, null);
            holder = new AppointmentViewHolder(this);
            holder.idView = view.findViewById(R.id.appointment_id);
            holder.clientView = view.findViewById(R.id.appointment_client);
            holder.agentView = view.findViewById(R.id.appointment_agent);
            holder.dateTimeView = view.findViewById(R.id.appointment_date_time);
            view.setTag(holder);
        } else {
            // A recycled row from this adapter always carries the holder tagged on it when it was
            // inflated above.
            holder = (AppointmentViewHolder) view.getTag();
        }
        Map row = getAppointment(position);
        // Each value is cast to CharSequence, so it must be a String or another CharSequence. A
        // missing key passes null to setText.
        holder.idView.setText((CharSequence) row.get("appointment_id"));
        holder.clientView.setText((CharSequence) row.get("appointment_client"));
        holder.agentView.setText((CharSequence) row.get("appointment_agent"));
        holder.dateTimeView.setText((CharSequence) row.get("appointment_date_time"));
        return view;
    }
}
