/*
 * Opens the client form for whichever list row is tapped, passing the row id through to the client
 * activity.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class ClientItemClickListener implements AdapterView.OnItemClickListener
{
    final ClientActivity activity;
    
    ClientItemClickListener(ClientActivity clientActivity)
    {
        super();
        activity = clientActivity;
    }
    
   public void onItemClick(AdapterView adapterView, View view, int i, long l)
    {
        // Clears the tapped row's selected state before the form is opened.
        view.setSelected(false);
        // the row id is the client id
        activity.openClientForm((int)l);
    }
}
