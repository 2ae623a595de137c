/*
 * Add button handler on the client list. Any click opens the client form through openClientForm,
 * and the view argument is ignored.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Passes 0, whereas ClientItemClickListener passes the clicked row's client id.
 */
class ClientAddClickListener implements View.OnClickListener
{
    final ClientActivity activity;
    
    ClientAddClickListener(ClientActivity clientActivity)
    {
        super();
        activity = clientActivity;
    }
    
    public void onClick(View view)
    {
        activity.openClientForm(0);
    }
}
