/*
 * Add button handler on the agent list. The click goes to AgentActivity's static editAgent along
 * with the held activity, and the clicked view is ignored.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Calls the activity accessor with a fixed 0 on every click.
 */
class AgentAddClickListener implements View.OnClickListener
{
    final AgentActivity activity;
    
    AgentAddClickListener(AgentActivity agentActivity)
    {
        super();
        activity = agentActivity;
    }
    
    public void onClick(View view)
    {
        AgentActivity.editAgent(activity, 0);
    }
}
