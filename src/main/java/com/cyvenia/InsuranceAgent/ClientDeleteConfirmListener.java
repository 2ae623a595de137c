package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Passes the index fixed at construction and ignores which dialog button was clicked.
 */
class ClientDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ClientActivity activity;
    final int index;

    ClientDeleteConfirmListener(ClientActivity clientActivity, int i2) {
        super();
        activity = clientActivity;
        index = i2;
    }

    public void onClick(DialogInterface dialogInterface, int i2) {
        activity.deleteClient(index);
    }
}
