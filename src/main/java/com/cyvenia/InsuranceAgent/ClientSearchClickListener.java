/*
 * Search button handler on the client list. Nothing is passed to refresh, so the search terms come
 * from the activity's own state at that moment.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Every click on the bound view goes straight to refresh.
 */
class ClientSearchClickListener implements View.OnClickListener
{
    final ClientActivity activity;
    
    ClientSearchClickListener(ClientActivity clientActivity)
    {
        super();
        activity = clientActivity;
    }
    
    public void onClick(View view)
    {
        activity.refresh();
    }
}
