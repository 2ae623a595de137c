/*
 * Positive button of a claim form date picker. On click it passes the dialog's DatePicker and the
 * stored field to applyPickedDate, and ignores which button fired.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Bound to one dialog and one EditText at creation, so each date field needs its own listener
 * instance.
 */
class ClaimDateAcceptListener implements DialogInterface.OnClickListener {
    final ClaimFormActivity activity;
    final DatePickerDialog dialog;
    final EditText dateField;

    ClaimDateAcceptListener(ClaimFormActivity activity, DatePickerDialog dialog, EditText dateField) {
        this.activity = activity;
        this.dialog = dialog;
        this.dateField = dateField;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // The picker is fetched at click time rather than stored, so it reflects the user's latest
        // choice.
        activity.applyPickedDate(dialog.getDatePicker(), dateField);
    }
}
