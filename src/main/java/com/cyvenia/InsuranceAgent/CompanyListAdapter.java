/*
 * Feeds a company list view from a list of maps, where each row shows its company_id and
 * company_name strings. A newly inflated row view gets a CompanyRowHolder that stores its two
 * TextViews in the view's tag. Reused views read that holder back instead of looking the views up
 * again. getItemId turns company_id into the row id that the item click listener sends to the edit
 * form.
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

public class CompanyListAdapter extends BaseAdapter {
    Context context;
    /**
     * Each element must be a Map whose company_id and company_name values are Strings, or the
     * casts below fail.
     */
    List rows;
    final CompanyActivity activity;

    public CompanyListAdapter(CompanyActivity companyActivity, Context context, List rows) {
        this.activity = companyActivity;
        this.context = context;
        this.rows = rows;
    }

    public Map getRowMap(int position) {
        return (Map) this.rows.get(position);
    }

    public int getCount() {
        return this.rows.size();
    }

    public Object getItem(int position) {
        return this.rows.get(position);
    }

    public long getItemId(int position) {

        // For example, "12" gives id 12. A missing or non-numeric company_id throws
        // NumberFormatException.
        return Integer.parseInt((String) ((Map) this.rows.get(position)).get("company_id"));
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyRowHolder holder;
        if (convertView == null) {
            // With a null parent, the layout params of the row's root element are not applied.
            convertView = this.activity.getLayoutInflater().inflate(R.layout.company_list_row, null);
            holder = new CompanyRowHolder(this);
            holder.companyId = convertView.findViewById(R.id.company_id);
            holder.companyName = convertView.findViewById(R.id.company_name);
            convertView.setTag(holder);
        } else {
            holder = (CompanyRowHolder) convertView.getTag();
        }
        Map rowMap = (Map) this.rows.get(position);
        holder.companyId.setText((CharSequence) rowMap.get("company_id"));
        holder.companyName.setText((CharSequence) rowMap.get("company_name"));
        return convertView;
    }
}
