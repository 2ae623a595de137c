package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class PolicyFormDatePickListener implements DialogInterface.OnClickListener {
	final PolicyFormActivity activity;
	final DatePickerDialog dialog;
	final EditText text;
	PolicyFormDatePickListener(PolicyFormActivity a, DatePickerDialog d, EditText t){
		this.activity = a;
		this.dialog = d;
		this.text = t;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Uses the stored DatePickerDialog because the DialogInterface argument exposes no date
		// picker.
		this.activity.applyPickedDate(this.dialog.getDatePicker(), this.text);
	}
}
