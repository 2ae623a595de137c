/*
 * Lists the payments of one policy, shows its charge, credit and balance, and lets the user add a
 * payment with a date and an amount or delete one after confirmation. The date field holds two
 * forms: its text in the user's display format, and its tag in the format that savePayment stores
 * and showDatePicker parses. Each save or delete goes through InsuranceDatabase, then
 * updatePolicyBalance, then loadPayments, which rereads the list and totals and rebuilds the
 * adapter. The click and dialog listeners are built with a reference to this activity, and finish
 * returns the policy id with result code 10.
 */
package com.cyvenia.InsuranceAgent;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.model.Payment;
import com.cyvenia.InsuranceAgent.model.Policy;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PolicyPaymentsActivity extends BaseActivity {

	/**
	 * Returned by finish together with the policy id.
	 */
	private static final int RESULT_CODE = 10;
	
	int policyId = 0;
	EditText dateField;
	EditText amountField;
	EditText chargeField;
	EditText creditField;
	EditText balanceField;
	ListView listView;
	
	/**
	 * Replaced in onCreate by the stored policy when a positive policy id arrives; it is only used
	 * there for the subtitle.
	 */
	Policy p = new Policy();
	/**
	 * Rebuilt on every loadPayments call, so the list always reflects the database after a change.
	 */
	PolicyPaymentsAdapter adap;
	
	ImageButton addButton;
	ImageButton datePickerButton;
	ImageButton deleteButton;
	
	/**
	 * paymentId is passed on to the delete listener.
	 */
	void confirmDelete(final int paymentId) {
		// Get message/title
		String title = getResources().getString(R.string.dialog_del_title);
		String message = getResources().getString(R.string.dialog_del_message);
		String okBtn = getResources().getString(R.string.common_bt_ok);
		String cancelBtn = getResources().getString(R.string.common_bt_cancel);

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setIcon(R.drawable.ic_info_outline_grey600_36dp);
		// The OK listener receives this activity and the payment id; cancelling leaves the payment
		// in place.
		builder.setPositiveButton(okBtn, new PolicyPaymentsDeleteListener(this,paymentId));
		builder.setNegativeButton(cancelBtn, new PolicyPaymentsCancelListener(this));
		builder.show();
	}

	/**
	 * Writes the picked date twice: the text in the user's display format, and the tag in the
	 * format that savePayment stores.
	 */
	final void setDateFromPicker(DatePicker datePicker, EditText et) {
		et.setText(AppSettings.formatDatePicker(datePicker, AppSettings.getDateFormat(this)));
		// set value of the field
		et.setTag(AppSettings.formatDatePicker(datePicker, 2));
	}

	void showDatePicker(EditText et) {

		String dateRaw  = et.getTag().toString();
		// An empty tag falls back to today, so the dialog always opens on a valid date.
		if(dateRaw.equals("")) {
			dateRaw = AppSettings.currentDate();
		}
		// Parse the date stored in the field
		Date defaultDate = AppSettings.parseDate(dateRaw);
		final Calendar cal = Calendar.getInstance();
		cal.setTime(defaultDate);

		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		// The dialog is built without a date-set listener; instead its two buttons are replaced,
		// and the positive one gets both the dialog and the target field.
		DatePickerDialog datePickerDialog = new DatePickerDialog(this, null, year, month, day);
		datePickerDialog.setCancelable(true);
		datePickerDialog.setCanceledOnTouchOutside(true);

		datePickerDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.common_bt_accept), new PolicyPaymentsDateSetListener(this,datePickerDialog,et));
		datePickerDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.common_bt_cancel), new PolicyPaymentsDialogCancelListener(this));

		datePickerDialog.show();
	}

	/**
	 * The balance is recalculated before the reload so that the charge, credit and balance fields
	 * match the remaining payments.
	 */
	void deletePayment(final int id) {

		InsuranceDatabase db = new InsuranceDatabase(this);
		db.deletePayment(id);
		db.updatePolicyBalance(policyId);
		db.closeDatabase();

		loadPayments();
	}

	private void loadPayments() {

		List list = null;

		InsuranceDatabase db = new InsuranceDatabase(this);
		// Payments are turned into maps for the adapter before the policy is read, and the
		// database is closed only after both reads.
		list = db.buildPaymentMaps(db.getPaymentsByPolicy(policyId));

		// load the policy
		Policy policy = db.getPolicy(policyId);
		// if valid
		if(policy.getId()>0) {
			// set charge / credit / balance
			chargeField.setText(String.valueOf(policy.getCharge()));
			creditField.setText(String.valueOf(policy.getCredit()));
			balanceField.setText(String.valueOf(policy.getBalance()));
		}

		db.closeDatabase();

		// build an adapter
		listView = findViewById(android.R.id.list);

		adap = new PolicyPaymentsAdapter(this, this, list);

        try {
            // Exceptions from setting the choice mode are ignored.
            listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        }
        catch (Exception e2) {

        }

        listView.setOnItemClickListener(new PolicyPaymentsItemClickListener(this));

		listView.setAdapter(adap);
		hideKeyboard();
	}
 
	@Override
	protected int getLayoutResId() {
		return R.layout.policy_payments_activity;
	}

	/**
	 * For example, an amount of "25.5" with a date tag and policyId 3 is saved, the balance is
	 * updated, and the amount is reset to "0". An amount of "abc" parses as 0 and gets the
	 * validation toast. The entry date and paid amount copy the payment date and amount.
	 */
	public void savePayment() {

		Payment p = new Payment();

		// setting entity properties
		p.setPaymentDate(dateField.getTag().toString());
		double amount;
		try {
			amount = Double.parseDouble(amountField.getText().toString().trim());
		} catch (NumberFormatException e) {
			// an empty or malformed amount fails the validation below
			amount = 0;
		}
		p.setAmount(amount);
		p.setEntryDate(p.getPaymentDate());
		p.setPaidAmount(p.getAmount());
		p.setPolicyId(policyId);

		// Validation
		boolean valid = true;
		// Blocks saving when there is no date, the amount is zero or negative, or no policy is
		// set.
		if(p.getPaymentDate().equals("") || p.getAmount()<=0 || p.getPolicyId()==0)
		{
			valid = false;
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_validation_message), Toast.LENGTH_SHORT).show();
		}

		if(valid) {

			InsuranceDatabase db = new InsuranceDatabase(this);
			db.savePayment(p);
			db.updatePolicyBalance(policyId);
			db.closeDatabase();

			amountField.setText("0");

			loadPayments();
		}
    }

	@Override
	public void finish() {
		Intent i = new Intent();
		i.putExtra("id", policyId);
		setResult(RESULT_CODE, i);

		super.finish();
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
    	finish();
    }

	/**
	 * The date field starts at today in both forms and the amount at "0"; the list itself is
	 * filled by onStart, not here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		if(!_u30e._̍(this)) {
			System.exit(0);
			finish(); 
			return;
		}

		IResultReceiver.v4(this);
		super.onCreate(savedInstanceState);
		// Inits the application settings
		AppSettings.init(getApplicationContext());

		// Load the layout
		setContentView(getLayoutResId());

		// Inits the action bar
		this.initDefaultToolbar();
        
		if (actionBar != null) {
	        // Enable the Up button
	        actionBar.setDisplayHomeAsUpEnabled(true);
		}
		
		// date field
		dateField = findViewById(R.id.et_payment_date);
		// set current date to dateField
		String dbDate =  AppSettings.currentDate();
		String beautyDate = AppSettings.formatDate(dbDate, AppSettings.getDateFormat(this));
		// set date to tag (db format) and text/value (beauty format)
		dateField.setTag(dbDate);
		dateField.setText(beautyDate);

		// amount field
		amountField = findViewById(R.id.et_payment_amount);
		amountField.setText("0");

		// charge field
		chargeField = findViewById(R.id.et_policy_charge);
		// credit field
		creditField = findViewById(R.id.et_policy_credit);
		// balance field
		balanceField = findViewById(R.id.et_policy_balance);

		// Set policy_id
		Bundle extras = getIntent().getExtras();
		if(extras!=null) {
			// A missing policy_id key gives 0, which savePayment later rejects.
			policyId = extras.getInt("policy_id");
			// show policy number
			if(policyId>0)
			{
				InsuranceDatabase db = new InsuranceDatabase(this);
				p = db.getPolicy(policyId);
				db.closeDatabase();
				
				if(p.getId()>0) {
					actionBar.setSubtitle(p.getPolicyNumber());
				}
			}
		}

		// add button
		addButton = findViewById(R.id.btn_add);
		addButton.setOnClickListener(new PolicyPaymentsAddClickListener(this));

		// date picker
		datePickerButton = findViewById(R.id.btn_datepicker);
		datePickerButton.setOnClickListener(new PolicyPaymentsDateClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()) {
		
		case android.R.id.home:	
			// The Home/Up button closes this activity
			finish();
            
            return true;
			
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override 
	public void onStart() { 
		
		super.onStart();

		// Reloading here refreshes the list and totals every time the activity becomes visible.
		loadPayments();	
	}
}
