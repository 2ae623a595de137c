/*
 * Adapts a raw list of string-keyed maps, one per agent, into rows of an agent list. Each row
 * shows the "agent_id", "agent_name" and "agent_phone" entries. Views are recycled through a
 * holder stored in the row's tag.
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

public class AgentListAdapter extends BaseAdapter {

    final AgentActivity activity;
    Context context;
    /**
     * Elements are expected to be Maps whose three agent fields hold Strings, since the getters
     * below cast them without checks.
     */
    List agents;

    public AgentListAdapter(AgentActivity agentActivity, Context context, List agents) {
        this.activity = agentActivity;
        this.context = context;
        this.agents = agents;
    }

    @SuppressWarnings("rawtypes")
    public Map getAgent(int i) {
        return (Map) this.agents.get(i);
    }

    @Override
    public int getCount() {
        return this.agents.size();
    }

    @Override
    public Object getItem(int i) {
        return this.agents.get(i);
    }

    @Override
    public long getItemId(int i) {
        @SuppressWarnings("rawtypes")
        Map agent = (Map) this.agents.get(i);
        // The row id comes from parsing "agent_id". A non-numeric value throws
        // NumberFormatException, and a missing one throws NullPointerException from the String
        // cast path.
        return Integer.parseInt((String) agent.get("agent_id"));
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int pos, View view, ViewGroup parent) {

        AgentViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // is attached. Otherwise the stored holder avoids repeated findViewById lookups.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(R.layout.agent_list_row, null);
            holder = new AgentViewHolder(this);
            holder.idView = view.findViewById(R.id.agent_id);
            holder.nameView = view.findViewById(R.id.agent_name);
            holder.phoneView = view.findViewById(R.id.agent_phone);
            view.setTag(holder);
        } else {
            holder = (AgentViewHolder) view.getTag();
        }
        @SuppressWarnings("rawtypes")
        Map agent = (Map) this.agents.get(pos);
        // Each value is cast to CharSequence, so a non-text entry throws ClassCastException here.
        holder.idView.setText((CharSequence) agent.get("agent_id"));
        holder.nameView.setText((CharSequence) agent.get("agent_name"));
        holder.phoneView.setText((CharSequence) agent.get("agent_phone"));
        return view;
    }
}
