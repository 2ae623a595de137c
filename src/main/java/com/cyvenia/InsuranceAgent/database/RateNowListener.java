/*
 * Click handler for the dialog's rate button: it logs the label, saves a do-not-show-again flag
 * through the editor, then has AppRater open the store with the stored context before dismissing
 * the dialog.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Listen for the Rate Button: stops further prompts and opens the store
 */
final class RateNowListener implements DialogInterface.OnClickListener {
    final String buttonLabel;
    final SharedPreferences.Editor editor;
    final Context context;

    RateNowListener(final String buttonLabel, final SharedPreferences.Editor editor, final Context context) {
        this.buttonLabel = buttonLabel;
        this.editor = editor;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Logger.log("AppRater", "AlertDialog button -> " + buttonLabel);
        // A null editor skips only the flag; the store still opens.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.apply();
        }
        AppRater.openStore(context);
        dialog.dismiss();
    }
}
