package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Dialog button handler that deletes the agent whose id was captured when the dialog was built.
 */
class AgentDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AgentActivity activity;
    final int agentId;

    AgentDeleteConfirmListener(AgentActivity activity, int agentId) {
        this.activity = activity;
        this.agentId = agentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.deleteAgent(agentId);
    }
}
