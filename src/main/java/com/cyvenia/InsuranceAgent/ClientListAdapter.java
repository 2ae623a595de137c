/*
 * Shows clients from a list of maps keyed by column name. Each row is inflated once, and its four
 * text views are cached in a holder kept as the view's tag. On every call the row is refilled from
 * the map at that position. Item ids are parsed from each map's client id, so an item click
 * reports that id.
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

public class ClientListAdapter extends BaseAdapter {
    final ClientActivity activity;
    Context context;
    List items;

    public ClientListAdapter(ClientActivity clientActivity, Context context, List items) {
        super();
        activity = clientActivity;
        this.context = context;
        this.items = items;
    }

    /**
     * Returns the same entry as getItem, cast to a map; a non-map entry throws ClassCastException.
     */
    public Map getItemMap(int position) {
        return (Map) items.get(position);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * An entry whose client_id is "42" gets id 42; a missing or non-numeric client_id makes
     * parseInt throw.
     */
    public long getItemId(int position) {
        return Integer.parseInt(((String) ((Map) items.get(position)).get("client_id")));
    }

    /**
     * The row is inflated with no parent, so its root layout params are dropped; lint's warning
     * about this is suppressed.
     */
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ClientRowHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.client_list_row, null);
            holder = new ClientRowHolder(this);
            holder.clientId = convertView.findViewById(R.id.client_id);
            holder.clientName = convertView.findViewById(R.id.client_name);
            holder.clientCellPhone = convertView.findViewById(R.id.client_cell_phone);
            holder.clientType = convertView.findViewById(R.id.client_type_client_id);
            convertView.setTag(holder);
        } else {
            // Recycled rows already carry their holder, so the view lookups are skipped.
            holder = (ClientRowHolder) convertView.getTag();
        }
        Map map = (Map) items.get(position);
        // Values must be strings or other char sequences for these casts; a missing key yields
        // null.
        holder.clientId.setText((CharSequence) map.get("client_id"));
        holder.clientName.setText((CharSequence) map.get("client_name"));
        holder.clientCellPhone.setText((CharSequence) map.get("client_cell_phone"));
        holder.clientType.setText((CharSequence) map.get("client_type_client_id"));
        return convertView;
    }
}
