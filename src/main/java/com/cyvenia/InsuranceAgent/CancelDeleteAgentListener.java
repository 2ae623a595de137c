/*
 * Dialog button handler for the agent delete prompt. cancel() dismisses the dialog and fires any
 * cancel listener set on it. The held activity is never used.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class CancelDeleteAgentListener implements DialogInterface.OnClickListener {
    final AgentActivity activity;

    CancelDeleteAgentListener(AgentActivity agentActivity) {
        activity = agentActivity;
    }

    /**
     * Only cancels the dialog; the agent stays.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
