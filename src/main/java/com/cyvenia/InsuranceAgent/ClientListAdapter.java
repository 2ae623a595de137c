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
 * Each item is a Map for one client, keyed by client_* names with String values.
 */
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

    public Map getItemMap(int i2) {
        return (Map) items.get(i2);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i2) {
        return items.get(i2);
    }

    /**
     * The id is the parsed client_id; a missing or non-numeric value throws NumberFormatException.
     */
    public long getItemId(int i2) {
        return (long)Integer.parseInt(((String) ((Map) items.get(i2)).get("client_id")));
    }

    @SuppressLint({"InflateParams"})
    public View getView(int i2, View convertView, ViewGroup viewGroup) {
        ClientRowHolder textHolder;
        // Views are looked up once per inflated row and cached in the tag for reuse.
        if (convertView == null) {
            // A null parent leaves the row without layout params, which is why the lint warning is
            // suppressed.
            convertView = activity.getLayoutInflater().inflate(R.layout.client_list_row, null);
            textHolder = new ClientRowHolder(this);
            textHolder.firstText = (TextView) convertView.findViewById(R.id.client_id);
            textHolder.secondText = (TextView) convertView.findViewById(R.id.client_name);
            textHolder.thirdText = (TextView) convertView.findViewById(R.id.client_cell_phone);
            textHolder.fourthText = (TextView) convertView.findViewById(R.id.client_type_client_id);
            convertView.setTag(textHolder);
        } else {
            textHolder = (ClientRowHolder) convertView.getTag();
        }
        Map map = (Map) items.get(i2);
        textHolder.firstText.setText((CharSequence) map.get("client_id"));
        textHolder.secondText.setText((CharSequence) map.get("client_name"));
        textHolder.thirdText.setText((CharSequence) map.get("client_cell_phone"));
        textHolder.fourthText.setText((CharSequence) map.get("client_type_client_id"));
        return convertView;
    }
}
