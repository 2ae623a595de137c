/*
 * Handles the date dialog's button by passing the picker's chosen date and the target text field
 * to the form activity. It reads from the dialog given at construction, not the callback argument.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class PolicyFormDatePickListener implements DialogInterface.OnClickListener {
	final PolicyFormActivity activity;
	final DatePickerDialog dialog;
	final EditText dateField;
	PolicyFormDatePickListener(PolicyFormActivity activity, DatePickerDialog dialog, EditText dateField){
		this.activity = activity;
		this.dialog = dialog;
		this.dateField = dateField;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.activity.applyPickedDate(this.dialog.getDatePicker(), this.dateField);
	}
}
