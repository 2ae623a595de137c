/*
 * Click handler that restarts the rating prompt's launch tracking: it logs the label, stores a
 * first-launch date of zero and a launch count of one, then cancels the dialog.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Resets the launch tracking so the rating prompt can show again
 */
final class RateResetListener implements DialogInterface.OnClickListener {
    final String buttonLabel;
    final SharedPreferences.Editor editor;

    RateResetListener(String buttonLabel, SharedPreferences.Editor editor) {
        this.buttonLabel = buttonLabel;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Logger.log("AppRater", "AlertDialog button -> " + buttonLabel);
        if (editor != null) {
            editor.putLong("date_firstlaunch", 0L);
            editor.putLong("launch_count", 1L);
            editor.apply();
        }
        // Unlike dismiss, cancel also fires any cancel listener set on the dialog.
        dialog.cancel();
    }
}
