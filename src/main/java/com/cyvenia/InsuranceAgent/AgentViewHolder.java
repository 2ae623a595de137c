/*
 * Per-row view cache for the agent list. The three text view fields stay null until the code
 * building the row assigns them.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

/**
 * Keeps an agent row's text views and the adapter that created this holder.
 */
class AgentViewHolder {
    final AgentListAdapter adapter;
    TextView idView;
    TextView nameView;
    TextView phoneView;

    AgentViewHolder(AgentListAdapter adapter) {
        this.adapter = adapter;
    }
}
