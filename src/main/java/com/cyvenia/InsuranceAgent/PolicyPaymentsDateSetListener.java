/*
 * Date picker button handler. On click it passes the picker from the captured DatePickerDialog and
 * the target text field to the activity's setDateFromPicker.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class PolicyPaymentsDateSetListener implements DialogInterface.OnClickListener {
    final PolicyPaymentsActivity activity;
    final DatePickerDialog dialog;
    final EditText dateField;

    PolicyPaymentsDateSetListener(PolicyPaymentsActivity activity, DatePickerDialog dialog, EditText dateField) {
        this.activity = activity;
        this.dialog = dialog;
        this.dateField = dateField;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is captured at construction because the DialogInterface given here does not
        // expose the DatePicker.
        activity.setDateFromPicker(dialog.getDatePicker(), dateField);
    }
}
