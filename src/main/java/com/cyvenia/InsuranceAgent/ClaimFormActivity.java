/*
 * Creates or edits one insurance claim. onCreate loads the claim from InsuranceDatabase when the
 * intent carries a positive id, fills the form, and fills the policy spinner through
 * SpinnerDataSource. save() copies the views into the shared claim object, validates it and writes
 * it, but leaves the screen open. Each date is held twice: the view's text uses the user's date
 * format, and its tag holds the stored form that save() and the date picker read. finish() returns
 * the current claim id to the caller, and the images button stays disabled until the claim has a
 * database id.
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
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.ads.LicenseChecker;
import com.cyvenia.InsuranceAgent.model.Claim;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.database.SpinnerDataSource;

import java.util.Calendar;
import java.util.Date;

public class ClaimFormActivity extends BaseActivity
{
	/**
	 * Both codes are 10: REQUEST_CODE starts the image viewer, and RESULT_CODE is what finish()
	 * always reports back.
	 */
	private static final int REQUEST_CODE = 10;
	private static final int RESULT_CODE = REQUEST_CODE;
	/**
	 * 0 means the claim is not yet in the database; save() replaces it with the id returned by
	 * saveClaim, so later saves update the same row.
	 */
	int claimId = 0;
	/**
	 * Starts empty for a new claim and is replaced by the database copy on load, after a first
	 * save and on restore.
	 */
	Claim claim = new Claim();
	/**
	 * Comes from the policy_id extra to preselect a policy for a new claim; it also picks the
	 * policy name shown in the subtitle.
	 */
	int policyId = 0;
	EditText dateEdit;
	Spinner policySpinner;
	EditText amountEdit;
	EditText amountPaidEdit;
	EditText notesEdit;
	Spinner statusSpinner;
	EditText dateFulfilledEdit;
	View policyErrorView;
	ImageButton dateButton, dateFulfilledButton;
	ImageButton imagesButton;
	/**
	 * Built in the constructor so it exists before onCreate loads the policy list into it; it maps
	 * spinner positions to policy ids and back.
	 */
	SpinnerDataSource policySpinnerHelper;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.claim_form_activity;
	}
	
	/** Constructor */
	public ClaimFormActivity()
	{
		policySpinnerHelper = new SpinnerDataSource(this);
	}

	
	/**
	 * Images belong to a saved claim, so the button works only for a positive id and is dimmed to
	 * 0.2 alpha otherwise; onStart, save and restore call it.
	 */
	private void updateImagesButton()
	{
		boolean hasId = false;
		if(claim.getId() > 0) {
			hasId = true;
		}
		imagesButton.setEnabled(hasId);
		imagesButton.setAlpha(hasId ? 1f : 0.2f);
	}
	
	
	/**
	 * Opens the picker at the stored date in the tag, or today if the tag is empty. Calendar.MONTH
	 * is zero-based like DatePickerDialog's month. The dialog gets no date callback, so only the
	 * accept button's listener applies the pick.
	 */
	final void showDatePicker(final EditText et)
	{
		String currvalue = et.getTag().toString();
		if(currvalue == null || currvalue.equals("")) {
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
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.common_bt_accept), new ClaimDateAcceptListener(this, dialog, et));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.common_bt_cancel), new ClaimDateCancelListener(this));
		dialog.show();
	}
	
	/**
	 * Writes the picked date twice: the display text in the user's format, and the tag in format
	 * 2, which save() and showDatePicker read back.
	 */
	final void applyPickedDate(DatePicker dp, EditText et)
	{
		String selectedDateEdit = AppSettings.formatPickedDate(dp, AppSettings.getDateFormat(this));
		String selectedDate = AppSettings.formatPickedDate(dp, 2);
		et.setText(selectedDateEdit);
		et.setTag(selectedDate);
	}
	
	/**
	 * Unlicensed users get only a toast; otherwise the viewer opens for this claim's policy and
	 * claim id.
	 */
	final void openImageViewer()
	{
		if(!LicenseChecker.getInstance().isLicensed(this)) {
			Toast.makeText(getApplicationContext(), R.string.available_option_only_in_pro, Toast.LENGTH_SHORT).show();
		}
		else {
			Intent i = new Intent(getApplicationContext(), PolicyImagePagerActivity.class);
			i.putExtra("policy_id", claim.getPolicyId());
			i.putExtra("claim_id", this.claimId);
			startActivityForResult(i, REQUEST_CODE);
		}
	}
	
	/**
	 * Every check runs before anything is written, so all failing fields show their errors at
	 * once; isNew is decided before saving changes claimId.
	 */
	public void save()
	{
		boolean isNew = false;
		if(claimId == 0) {
			isNew = true;
		}
		// The spinner position is turned into a policy id; a position mapped to 0 fails the policy
		// check below.
		claim.setPolicyId(policySpinnerHelper.getIdAt(policySpinner.getSelectedItemPosition()));
		claim.setDate(dateEdit.getTag().toString());
		claim.setAmount(AppSettings.parseNumber(amountEdit.getText().toString().trim()));
		claim.setAmountPaid(AppSettings.parseNumber(amountPaidEdit.getText().toString().trim()));
		claim.setNotes(notesEdit.getText().toString().trim());
		// The status is stored as the spinner position; position 1 is the status that requires a
		// fulfilled date.
		claim.setStatus(statusSpinner.getSelectedItemPosition());
		claim.setDateFulfilled(dateFulfilledEdit.getTag().toString());
		boolean valid = true;
		//hide validation error fields
		policyErrorView.setVisibility(View.INVISIBLE);
		dateEdit.setError(null);
		dateFulfilledEdit.setError(null);
		amountEdit.setError(null);
		amountPaidEdit.setError(null);
		
		// Errors from an earlier attempt were cleared above, so only fields that fail this time
		// are marked.
		if(claim.getDate().equals("")) {
			dateEdit.setError(getString(R.string.dialog_validation_required));
			valid = false; //field required
		}
		if(claim.getPolicyId() == 0) {
			policyErrorView.setVisibility(View.VISIBLE);
			valid = false; //required
		}
		// The amount must be above zero, while the amount paid may be zero; for example, amount 0
		// fails but paid 0 passes.
		if(claim.getAmount() <= 0d) {
			amountEdit.setError(getString(R.string.dialog_validation_required));
			valid = false;
		}
		if(claim.getAmountPaid() < 0d) {
			amountPaidEdit.setError(getString(R.string.dialog_validation_required));
			valid = false;
		}
		// Status 1 with no fulfilled date blocks saving even if every other field passed, and
		// shows its own toast instead of the general validation message.
		if(claim.getStatus() == 1 && claim.getDateFulfilled().equals("")) {
			dateFulfilledEdit.setError(getString(R.string.dialog_validation_required));
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_claim_date_fulfilled_message), Toast.LENGTH_SHORT).show();
		}
		else {
			if(valid == false) {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_validation_message), Toast.LENGTH_SHORT).show();
			}
			else {
				InsuranceDatabase db = new InsuranceDatabase(this);
				claimId = (int) db.saveClaim(claim);
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_saved_message), Toast.LENGTH_SHORT).show();
				// A newly inserted claim is reloaded so the object carries its id, which enables
				// the images button and switches the subtitle to edit mode.
				if(isNew && this.claimId > 0) {
					
					claim = db.getClaim(this.claimId);
					//set title bar subtitle
					if(claim != null && claim.getId() > 0) {
						
						String polName = "";
						policyId = claim.getPolicyId();
						if(policyId > 0) {
							// The subtitle becomes "PolicyName :: Edit" when the claim has a
							// policy, or just the edit label otherwise.
							polName = db.getPolicy(claim.getPolicyId()).getName() + " :: ";
						}
						this.actionBar.setSubtitle(polName + this.getResources().getString(R.string.common_bt_edit));
					}
				}
				// Closed only after every read above, including the reload and the policy lookup.
				db.closeDatabase();
				updateImagesButton();
			}
		}
	}
	
	public void cancel()
	{
		this.finish();
	}
	
	/**
	 * Every exit (cancel, home, back) passes through here and reports the claim id, which is 0 if
	 * the claim was never saved.
	 */
	@Override
	public void finish()
	{
		Intent i = new Intent();
		i.putExtra("id", claimId);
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
		// Settings are initialized before the date fields are formatted with getDateFormat below.
		AppSettings.initSettings(this.getApplication().getApplicationContext());
		setContentView(this.getLayoutResId());
		initDefaultToolbar();
		if(actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		policySpinner = findViewById(R.id.sp_claim_policy_id);
		dateEdit = findViewById(R.id.et_claim_date);
		amountEdit = findViewById(R.id.et_claim_amount);
		amountPaidEdit = findViewById(R.id.et_claim_amount_paid);
		notesEdit = findViewById(R.id.et_claim_notes);
		statusSpinner = findViewById(R.id.sp_claim_status_id);
		dateFulfilledEdit = findViewById(R.id.et_claim_date_fulfilled);
		policyErrorView = findViewById(R.id.sp_claim_policy_id_error);
		dateButton = findViewById(R.id.btn_datepicker1);
		dateButton.setOnClickListener(new ClaimDateClickListener(this));
		dateFulfilledButton = findViewById(R.id.btn_datepicker2);
		dateFulfilledButton.setOnClickListener(new ClaimDateFulfilledClickListener(this));
		imagesButton = findViewById(R.id.btn_images);
		imagesButton.setOnClickListener(new ClaimImagesClickListener(this));
		
		InsuranceDatabase db = new InsuranceDatabase(this);
		
		// Without extras the form starts as a blank claim with policy 0.
		Bundle extras = getIntent().getExtras();	
        if(extras != null) {
        	claimId = extras.getInt("id");
        	policyId = extras.getInt("policy_id");
        	// Set before loading, so a new claim keeps the preselected policy, while an existing
        	// claim is replaced by its stored values.
        	claim.setPolicyId(policyId);
        	if(claimId > 0) {
        		claim = db.getClaim(claimId);
        	}
        	
        }
        
        String policies_sql = db.getPolicyListSql();
        // The list gets a leading "-" entry before the policies.
        policySpinnerHelper.loadWithDefault(policies_sql, "-");
        
		this.policySpinner.setAdapter(policySpinnerHelper.createAdapter());
		this.policySpinner.setOnItemSelectedListener(new ClaimPolicySelectedListener(this));
		
		// Turns the claim's stored policy id back into its spinner position.
		policySpinner.setSelection(policySpinnerHelper.indexOfValue(claim.getPolicyId()));
		dateEdit.setText(AppSettings.formatStoredDate(claim.getDate(), AppSettings.getDateFormat(this)));
		dateEdit.setTag(claim.getDate());
		this.amountEdit.setText(String.valueOf(claim.getAmount()));
		this.amountPaidEdit.setText(String.valueOf(claim.getAmountPaid()));
		this.notesEdit.setText(claim.getNotes());
		this.statusSpinner.setSelection(claim.getStatus());

		String dfString = claim.getDateFulfilled();
		// Only a non-blank fulfilled date is reformatted for display; a blank value is shown
		// unchanged.
		if(dfString != null && !dfString.trim().equals("")) {
			dfString = AppSettings.formatStoredDate(claim.getDateFulfilled(), AppSettings.getDateFormat(this));
		}
		dateFulfilledEdit.setText(dfString);
		dateFulfilledEdit.setTag(claim.getDateFulfilled());

		//set title bar subtitle
		if(claim.getId() > 0) {
			
			String polName = "";
			if(policyId > 0) {
				polName = db.getPolicy(policyId).getName() + " :: ";
			}
			this.actionBar.setSubtitle(polName + this.getResources().getString(R.string.common_bt_edit));
		}
		else {
			this.actionBar.setSubtitle(this.getResources().getString(R.string.common_bt_new));
		}
		
		db.closeDatabase();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater mi = this.getMenuInflater();
		mi.inflate(R.menu.menu_generic_cancel_save, menu);
		return true;
	}
	
	/**
	 * Save keeps the form open, while home and cancel both close it; super is called first and its
	 * result is ignored.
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
			case android.R.id.home:
			case R.id.action_bt_cancel:
				cancel();
				break;
			default:
				handled = false;
		}
		
		return handled;
	}
	
	/**
	 * finish() runs again after the default back handling, so the id result is set on this path
	 * too.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	

	/**
	 * Runs each time the screen becomes visible, so the images button matches the claim's current
	 * id.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		updateImagesButton();
		hideKeyboard();
	}
	
	//====================================== SAVE/RESTORE INSTANCE ========================================
	// SAVE INSTANCE STATE
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
    	savedInstanceState.putInt("policy_id", policyId);
    	// The ids and the stored dates that save() reads from the tags are kept; the other field
    	// contents rely on the views' own saved state.
    	savedInstanceState.putInt("claim_id", claimId);
    	savedInstanceState.putString("date", dateEdit.getTag().toString());
    	savedInstanceState.putString("date_fulfilled", dateFulfilledEdit.getTag().toString());
        super.onSaveInstanceState(savedInstanceState);
    }
 
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        super.onRestoreInstanceState(savedInstanceState);
    	// Keys that are missing leave the values set in onCreate in place.
    	if(savedInstanceState.containsKey("policy_id")) {
    		policyId = savedInstanceState.getInt("policy_id");
    	}
    	if(savedInstanceState.containsKey("claim_id")) {
    		claimId = savedInstanceState.getInt("claim_id");
    	}
    	// A claim saved before the screen was recreated is loaded again, so the next save updates
    	// it and the images button is enabled for it.
    	if(claimId > 0) {
    		InsuranceDatabase db = new InsuranceDatabase(this);
    		claim = db.getClaim(claimId);
    		db.closeDatabase();
    	}
    	// The restored stored dates replace the tags set in onCreate, so save() and the picker use
    	// the dates the user had chosen.
    	dateEdit.setTag(savedInstanceState.getString("date"));
    	dateFulfilledEdit.setTag(savedInstanceState.getString("date_fulfilled"));
    	updateImagesButton();
    }
    //=============================================================================================

}
