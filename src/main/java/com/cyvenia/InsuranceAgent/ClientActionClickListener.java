package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Every click on the bound view goes straight to refresh.
 */
class ClientActionClickListener implements View.OnClickListener
{
    final ClientActivity activity;
    
    ClientActionClickListener(ClientActivity clientActivity)
    {
        super();
        activity = clientActivity;
    }
    
    public void onClick(View view)
    {
        activity.refresh();
    }
}
