/*
 * Feeds a list view with claim rows built from a list of string maps, one map per claim. getView
 * inflates claim_list_row only for unrecycled views, caches its five TextViews in a ClaimRowHolder
 * set as the view's tag, then fills them from the map and colours the status text. The claim_id
 * and claim_status_id values must be integer strings, or parsing throws NumberFormatException.
 */
package com.cyvenia.InsuranceAgent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class ClaimListAdapter extends BaseAdapter {
    final ClaimActivity activity;
    Context context;
    List claims;

    public ClaimListAdapter(ClaimActivity activity, Context context, List claims) {
        this.activity = activity;
        this.context = context;
        this.claims = claims;
    }

    public Map getClaim(int position) {
        return (Map) claims.get(position);
    }

    @Override
    public int getCount() {
        return claims.size();
    }

    @Override
    public Object getItem(int position) {
        return claims.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are claim numbers rather than positions, so a map with claim_id "42" yields id
        // 42 wherever the row is shown.
        return Integer.parseInt((String) ((Map) claims.get(position)).get("claim_id"));
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClaimRowHolder holder;

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // views are looked up once; reused rows take the cached holder from their tag.
        if (convertView == null) {
            LayoutInflater mInflater = activity.getLayoutInflater();
            convertView = mInflater.inflate(R.layout.claim_list_row, null);

            holder = new ClaimRowHolder(this);
            holder.claimId = convertView.findViewById(R.id.claim_id);
            holder.claimPolicyClient = convertView.findViewById(R.id.claim_policy_client);
            holder.claimDate = convertView.findViewById(R.id.claim_date);
            holder.claimAmount = convertView.findViewById(R.id.claim_amount);
            holder.claimStatus = convertView.findViewById(R.id.claim_status);

            convertView.setTag(holder);
        } else {
            holder = (ClaimRowHolder) convertView.getTag();
        }

        @SuppressWarnings({"unchecked", "cast", "RedundantCast"})
        Map<String, String> record = (Map<String, String>) claims.get(position);

        holder.claimId.setText(record.get("claim_id"));
        holder.claimPolicyClient.setText(record.get("claim_policy_client"));
        holder.claimDate.setText(record.get("claim_date"));
        holder.claimAmount.setText(record.get("claim_amount"));
        holder.claimStatus.setText(record.get("claim_status"));

        // Status text colour depends on the claim status id
        int color = 0;
        // Status 0 gets the divider colour, 1 dark green, and any other value, such as 2 or -1,
        // dark red.
        switch (Integer.parseInt(record.get("claim_status_id"))) {
            case 0:
                color = R.color.divider;
                break;
            case 1:
                color = R.color.row_dark_green;
                break;
            default:
                color = R.color.row_dark_red;
        }

        // color is a resource id, so the context resolves it to an actual colour value before it
        // is applied.
        holder.claimStatus.setTextColor(ContextCompat.getColor(this.context, color));

        return convertView;
    }
}
