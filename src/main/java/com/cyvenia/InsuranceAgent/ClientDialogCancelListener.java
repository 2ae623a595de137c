/*
 * Dialog button handler that cancels the dialog whichever button was pressed, without calling back
 * into the client activity.
 */
package com.cyvenia.InsuranceAgent;

import android.content.DialogInterface;

class ClientDialogCancelListener implements DialogInterface.OnClickListener {
    final ClientActivity activity;

    ClientDialogCancelListener(ClientActivity clientActivity) {
        super();
        activity = clientActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
