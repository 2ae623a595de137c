/*
 * Creates or edits one client record. onCreate loads the client from InsuranceDatabase when the
 * intent's id is positive, then copies its fields into the views, with the birthday held twice:
 * formatted text for display and the stored string in the view's tag. save() copies the views back
 * into the shared client object and requires only a non-blank name. On success it writes the
 * client, closes the screen and returns the saved id through finish(), which every exit path
 * reaches.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.model.Client;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

import java.util.Calendar;
import java.util.Date;

public class ClientFormActivity extends BaseActivity
{
	/**
	 * The result code of finish(); ClientActivity reloads only when it receives 10.
	 */
	private static final int RESULT_CODE = 10;
	/**
	 * 0 means a new client; save() sets it from saveClient's return just before finish(), so the
	 * caller receives the new id.
	 */
	int clientId = 0;
	Client client = new Client();
	EditText clientCidEdit;
	EditText nameEdit;
	Spinner typeSpinner;
	EditText birthdayEdit;
	Spinner genderSpinner;
	Spinner maritalStatusSpinner;
	EditText emailEdit;
	EditText addressEdit;
	EditText cellphoneEdit;
	EditText homephoneEdit;
	EditText workphoneEdit;
	EditText emergencyContactEdit;
	EditText emergencyPhoneEdit;
	EditText notesEdit;
	ImageButton datePickerButton;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.client_form_activity;
	}
	
	/**
	 * Opens the picker at the stored birthday in the tag, or today if it's empty; only the accept
	 * listener applies the pick, because the dialog has no date callback.
	 */
	final void showDatePicker(final EditText et)
	{
		String currvalue = et.getTag().toString();
		if(currvalue.equals("")) {
			currvalue = AppSettings.todayAsString();
		}
		Date d = AppSettings.parseDate(currvalue);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DATE);
		DatePickerDialog dialog = new DatePickerDialog(this, null, year, month, day);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.common_bt_accept), new ClientDateAcceptListener(this, dialog, et));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.common_bt_cancel), new ClientDateCancelListener(this));
		dialog.show();
	}
	
	/**
	 * Writes the display text in the user's format and the tag in format 2, which save() and
	 * showDatePicker read back.
	 */
	final void applyPickedDate(DatePicker dp, EditText et)
	{
		String selectedDateEdit = AppSettings.formatPickedDate(dp, AppSettings.getDateFormat(this));
		String selectedDate = AppSettings.formatPickedDate(dp, 2);
		et.setText(selectedDateEdit);
		et.setTag(selectedDate);
	}
	
	/**
	 * The name is trimmed before the check, so a name of only spaces fails; the cid is stored as
	 * typed, without trimming.
	 */
	public void save()
	{
		
		client.setCid(clientCidEdit.getText().toString());
		client.setName(nameEdit.getText().toString().trim());
		// Type, gender and marital status are stored as spinner positions, and onCreate selects
		// the same positions, so the spinner order defines the stored values.
		client.setTypeId(typeSpinner.getSelectedItemPosition());
		client.setBirthday(birthdayEdit.getTag().toString());
		client.setGenderId(genderSpinner.getSelectedItemPosition());
		client.setMaritalStatusId(maritalStatusSpinner.getSelectedItemPosition());
		client.setEmail(emailEdit.getText().toString().trim());
		client.setAddress(addressEdit.getText().toString().trim());
		client.setCellphone(cellphoneEdit.getText().toString().trim());
		client.setHomephone(homephoneEdit.getText().toString().trim());
		client.setWorkphone(workphoneEdit.getText().toString().trim());
		client.setEmergencyContact(emergencyContactEdit.getText().toString().trim());
		client.setEmergencyPhone(emergencyPhoneEdit.getText().toString().trim());
		client.setNotes(notesEdit.getText().toString().trim());
		boolean valid = true;
		nameEdit.setError(null);
		if(client.getName().equals("")) {
			nameEdit.setError(getString(R.string.dialog_validation_required));
			valid = false;
		}
		if(valid == false) {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_validation_message), Toast.LENGTH_SHORT).show();
		}
		else {
			InsuranceDatabase db = new InsuranceDatabase(this);
			// The returned row id becomes clientId, and finish() then passes it to the caller.
			clientId = (int) db.saveClient(client);
			db.closeDatabase();
			finish();
		}
	}
	
	public void cancel()
	{
		finish();
	}
	
	@Override
	public void finish()
	{
		// Cancelling an edit still returns the existing id, so ClientActivity reloads after any
		// close with result 10.
		Intent i = new Intent();
		i.putExtra("id", clientId);
		setResult(RESULT_CODE, i);
		
		super.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		boolean authorized = _u30e._̍(this);
		if(!authorized) {
			System.exit(0);
			finish();
			return;
		}
		IResultReceiver.v4(this);
		super.onCreate(savedInstanceState);
		AppSettings.initSettings(this.getApplication().getApplicationContext());
		setContentView(this.getLayoutResId());
		initDefaultToolbar();
		if(actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		// Without extras, or with id 0, the form keeps the empty client created at construction.
		Bundle extras = getIntent().getExtras();	
        if(extras != null) {
        	clientId = extras.getInt("id");
        	if(clientId > 0) {
        		InsuranceDatabase db = new InsuranceDatabase(this);
        		client = db.getClient(clientId);
        		db.closeDatabase();
        	}
        }
        clientCidEdit = findViewById(R.id.et_client_cid);
		nameEdit = findViewById(R.id.et_client_name);
		typeSpinner = findViewById(R.id.sp_client_type_client_id);
		birthdayEdit = findViewById(R.id.et_client_birthday);
		genderSpinner = findViewById(R.id.sp_client_gender_id);
		maritalStatusSpinner = findViewById(R.id.sp_client_marital_status_id);
		emailEdit = findViewById(R.id.et_client_email);
		addressEdit = findViewById(R.id.et_client_address);
		cellphoneEdit = findViewById(R.id.et_client_cellphone);
		homephoneEdit = findViewById(R.id.et_client_homephone);
		workphoneEdit = findViewById(R.id.et_client_workphone);
		emergencyContactEdit = findViewById(R.id.et_client_emergency_contact);
		emergencyPhoneEdit = findViewById(R.id.et_client_emergency_phone);
		notesEdit = findViewById(R.id.et_client_notes);
		datePickerButton = findViewById(R.id.btn_datepicker);
		datePickerButton.setOnClickListener(new ClientBirthdayClickListener(this));
		
		clientCidEdit.setText(client.getCid());
		nameEdit.setText(client.getName());
		typeSpinner.setSelection(client.getTypeId());
		// The birthday is shown in the user's format, while the tag keeps the stored string that
		// save() writes back.
		birthdayEdit.setText(AppSettings.formatStoredDate(client.getBirthday(), AppSettings.getDateFormat(this)));
		birthdayEdit.setTag(client.getBirthday());
		genderSpinner.setSelection(client.getGenderId());
		maritalStatusSpinner.setSelection(client.getMaritalStatusId());
		emailEdit.setText(client.getEmail());
		addressEdit.setText(client.getAddress());
		cellphoneEdit.setText(client.getCellphone());
		homephoneEdit.setText(client.getHomephone());
		workphoneEdit.setText(client.getWorkphone());
		emergencyContactEdit.setText(client.getEmergencyContact());
		emergencyPhoneEdit.setText(client.getEmergencyPhone());
		notesEdit.setText(client.getNotes());
		
		// An existing client gets "Name :: Edit" as subtitle, and a new one gets the new label.
		if(client.getId() > 0) {
			this.actionBar.setSubtitle(client.getName() + " :: " + this.getResources().getString(R.string.common_bt_edit));
		}
		else {
			this.actionBar.setSubtitle(this.getResources().getString(R.string.common_bt_new));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater mi = this.getMenuInflater();
		mi.inflate(R.menu.menu_generic_cancel_save, menu);
		return true;
	}
	
	/**
	 * Only save and cancel are matched; any other item returns false after super has seen it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = true;
		super.onOptionsItemSelected(item);
		
		int itemId = item.getItemId();
		switch(itemId) {
			case R.id.action_bt_save:
				save();
				break;
			case R.id.action_bt_cancel:
				cancel();
				break;
			default:
				handled = false;
		}
		
		return handled;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// finish() runs after the default back handling, so the id result is also set on this
		// path.
		finish();
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		// Hides the keyboard each time the form becomes visible.
		hideKeyboard();
	}
}
