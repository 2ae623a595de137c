/*
 * Cancel button for the client form date picker. cancel() dismisses the dialog and fires any
 * cancel listener set on it, leaving the birthday field's text untouched.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ClientDateCancelListener implements DialogInterface.OnClickListener {
    final ClientFormActivity activity;

    ClientDateCancelListener(ClientFormActivity clientFormActivity) {
        activity = clientFormActivity;
    }

    /**
     * Only cancels the dialog; the stored activity is never used.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
