/*
 * Confirm button of the client delete dialog. The id is final, so each client to delete needs its
 * own instance, and deleteClient does the actual removal.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

/**
 * Passes the client id fixed at construction and ignores which dialog button was clicked.
 */
class ClientDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ClientActivity activity;
    final int clientId;

    ClientDeleteConfirmListener(ClientActivity clientActivity, int clientId) {
        super();
        activity = clientActivity;
        this.clientId = clientId;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        activity.deleteClient(clientId);
    }
}
