package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Dialog button handler that deletes the agent at the list position captured when the dialog was
 * built.
 */
class AgentDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AgentActivity activity;
    final int position;

    AgentDeleteConfirmListener(AgentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.deleteAgent(position);
    }
}
