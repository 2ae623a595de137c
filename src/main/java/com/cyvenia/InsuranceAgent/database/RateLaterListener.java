/*
 * Click handler for a rating dialog button: it logs the given label, saves a do-not-show-again
 * flag through the editor, and dismisses the dialog.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Stops further rating prompts and closes the dialog
 */
final class RateLaterListener implements DialogInterface.OnClickListener {
    final String buttonLabel;
    final SharedPreferences.Editor editor;

    RateLaterListener(final String buttonLabel, SharedPreferences.Editor editor) {
        this.buttonLabel = buttonLabel;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Logger.log("AppRater", "AlertDialog button -> " + buttonLabel);
        // With a null editor nothing is saved, but the dialog is still dismissed.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.apply();
        }
        dialog.dismiss();
    }
}
