/*
 * Each instance belongs to one dialog and one field, both fixed at construction. The date is read
 * from the picker only when the button is clicked, applyPickedDate does the writing, and the
 * button index is ignored.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Positive button of a date picker dialog. Copies the dialog's picked date into the EditText given
 * at construction.
 */
class ClientDateAcceptListener implements DialogInterface.OnClickListener {
    final ClientFormActivity activity;
    final DatePickerDialog dialog;
    final EditText text;

    ClientDateAcceptListener(ClientFormActivity clientFormActivity, DatePickerDialog datePickerDialog, EditText editText) {
        activity = clientFormActivity;
        dialog = datePickerDialog;
        text = editText;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        activity.applyPickedDate(dialog.getDatePicker(), text);
    }
}
