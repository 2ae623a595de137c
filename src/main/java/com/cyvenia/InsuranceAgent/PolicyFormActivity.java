/*
 * Edits one policy, either a new one (id 0) or the one named by the id extra, and stores it
 * through InsuranceDatabase. onCreate binds every view, fills the client, agent, company and
 * product spinners, then copies the Policy object into the fields; save copies the fields back,
 * validates them, stores the record and recalculates its balance. Each date field shows a
 * display-formatted date, while its tag holds the stored form that save, the term-length
 * calculation and the instance-state methods read. The images, claims and payments buttons stay
 * disabled until the policy has a database id, and finish always returns result code 10 with the
 * current id so the calling list can reload.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.cyvenia.InsuranceAgent.model.Policy;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.database.SpinnerDataSource;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class PolicyFormActivity extends BaseActivity {

    /**
     * Both codes are 10. finish sets REQUEST_CODE_RESULT as its result code, and onActivityResult
     * accepts a child's return only when both codes equal 10.
     */
    private static final int REQUEST_CODE_RESULT = 10;
    private static final int REQUEST_CODE_FORM = 10;

    //Buttons
    ImageButton startDateButton, endDateButton, imagesButton, claimsButton, paymentsButton;

    //Fields
    EditText detailsField, numberField, effectiveDateField, expirationDateField, termLengthField, insuredSummaryField, premiumField, downpaymentField, salesCommissionField, deductibleField;
    Spinner clientSpinner, agentSpinner, companySpinner, typeSpinner, paymentTypeSpinner, frequencySpinner, statusSpinner;
    EditText chargeField, creditField, balanceField;
    View clientErrorView, agentErrorView, companyErrorView;

    //Spinner Helpers
    SpinnerDataSource clientSpinnerHelper = new SpinnerDataSource(this);
    SpinnerDataSource agentSpinnerHelper = new SpinnerDataSource(this);
    SpinnerDataSource companySpinnerHelper = new SpinnerDataSource(this);
    SpinnerDataSource typeSpinnerHelper = new SpinnerDataSource(this);

    //Global
    int policyId = 0;
    Policy policy = new Policy();
    /**
     * Set to true only at the end of onCreate, after every field has been filled; nothing in this
     * class reads it.
     */
    boolean loaded = false;

    //Define products
    static Map productDetailsMap = null;

    /**
     * Keeps the two forms of a picked date apart: the text gets the user's date format, and the
     * tag gets the form built with format code 2, which save stores. Term length is then
     * recomputed from both fields' tags, so picking either date updates it.
     */
    final void applyPickedDate(DatePicker datePicker, EditText textBox) {
        textBox.setText(AppSettings.formatPicked(datePicker, AppSettings.getDateFormat(PolicyFormActivity.this)));
        textBox.setTag(AppSettings.formatPicked(datePicker, 2));
        termLengthField.setText(String.valueOf(AppSettings.monthsBetween(effectiveDateField.getTag().toString(), expirationDateField.getTag().toString())));
    }

    /**
     * Opens the picker at the date held in the field's tag, or at today when the tag is empty.
     * Calendar.MONTH is zero-based, the same convention DatePickerDialog takes, so no adjustment
     * is made. The dialog gets no date-set callback; instead, the Accept button's listener
     * receives both the dialog and the target field.
     */
    final void showDatePicker(EditText textBox) {
        //Get date
        String storedDate = textBox.getTag().toString();
        if (storedDate.equals("")) {
            storedDate = AppSettings.today();
        }
        Date date = AppSettings.parseDate(storedDate);
        //Init Calendar
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(PolicyFormActivity.this, null, year, month, day);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanceledOnTouchOutside(true);
        // Accept Button
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.common_bt_accept),
                new PolicyFormDatePickListener(this, datePickerDialog, textBox));
        // Cancel Button
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.common_bt_cancel),
                new PolicyFormDialogCancelListener(this));
        // Show
        datePickerDialog.show();
    }

    /**
     * Child buttons are enabled only when the edited Policy has an id above 0; disabled ones are
     * dimmed to alpha 0.2. The check uses policy.getId(), not policyId, so after an insert the
     * buttons turn on only once save has read the record back.
     */
    void updateActionButtons() {
        //Determine visibility
        boolean enable = false;
        if (policy.getId() > 0) {
            enable = true;
        }
        //Enable actions
        imagesButton.setEnabled(enable);
        imagesButton.setAlpha((enable ? 1.0f : 0.2f));
        claimsButton.setEnabled(enable);
        claimsButton.setAlpha((enable ? 1.0f : 0.2f));
        paymentsButton.setEnabled(enable);
        paymentsButton.setAlpha((enable ? 1.0f : 0.2f));
    }

    /**
     * Images need a license from LicenseChecker; without one, only a toast is shown. The pager
     * receives claim_id 0 along with the policy id.
     */
    final void openImages() {

        LicenseChecker licenser = LicenseChecker.getInstance();
        if (!licenser.isLicensed(this)) {
            Toast.makeText(getApplicationContext(), R.string.available_option_only_in_pro, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), PolicyImagePagerActivity.class);
            intent.putExtra("policy_id", this.policyId);
            intent.putExtra("claim_id", 0);
            startActivityForResult(intent, REQUEST_CODE_FORM);
        }
    }

    /**
     * Reached through the claims button, which updateActionButtons keeps disabled until the policy
     * has an id, so this.policyId is normally set when the child opens.
     */
    final void openClaims() {
        Intent intent = new Intent(getApplicationContext(), ClaimActivity.class);
        //-- Pass parameters to child form
        intent.putExtra("policy_id", this.policyId);
        //--
        startActivityForResult(intent, REQUEST_CODE_FORM);
    }

    final void openPayments() {
        Intent intent = new Intent(getApplicationContext(), PolicyPaymentsActivity.class);
        //-- Pass parameters to child form
        intent.putExtra("policy_id", this.policyId);
        //--
        startActivityForResult(intent, REQUEST_CODE_FORM);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.policy_form_activity;
    }

    //Methods
    public void save() {
        //Variables
        boolean isNew = (this.policyId == 0);
        // isNew was taken from policyId before savePolicy replaces it, and it decides whether the
        // record is read back afterwards. isValid collects failures, so every check runs and every
        // error shows at once.
        boolean isValid = true;

        //Assign fields
        policy.setClientId(clientSpinnerHelper.getIdAt(clientSpinner.getSelectedItemPosition()));
        policy.setAgentId(agentSpinnerHelper.getIdAt(agentSpinner.getSelectedItemPosition()));
        policy.setCompanyId(companySpinnerHelper.getIdAt(companySpinner.getSelectedItemPosition()));
        policy.setTypeId(typeSpinnerHelper.getIdAt(typeSpinner.getSelectedItemPosition()));
        policy.setDetails(detailsField.getText().toString());
        policy.setPolicyNumber(numberField.getText().toString().trim());

        // Dates are read from the tags, which hold the stored form; the text holds only the
        // display form.
        policy.setEffectiveDate(effectiveDateField.getTag().toString());
        policy.setExpirationDate(expirationDateField.getTag().toString());
        // Empty or non-numeric text reads as 0, so the checks below mark a required amount.
        policy.setTermLength((int) AppSettings.parseNumber(termLengthField.getText().toString()));

        policy.setInsuredAmount(AppSettings.parseNumber(insuredSummaryField.getText().toString()));
        policy.setPremium(AppSettings.parseNumber(premiumField.getText().toString()));
        policy.setDownpayment(AppSettings.parseNumber(downpaymentField.getText().toString()));
        policy.setSalesCommission(AppSettings.parseNumber(salesCommissionField.getText().toString()));
        policy.setDeductible(AppSettings.parseNumber(deductibleField.getText().toString()));

        // These three spinners store their positions directly, matching onCreate, which selects
        // them with the stored ids as positions.
        policy.setPaymentTypeId(paymentTypeSpinner.getSelectedItemPosition());
        policy.setFrequencyId(frequencySpinner.getSelectedItemPosition());
        policy.setStatusId(statusSpinner.getSelectedItemPosition());

        policy.setCharge(AppSettings.parseNumber(chargeField.getText().toString()));
        policy.setCredit(AppSettings.parseNumber(creditField.getText().toString()));
        policy.setBalance(AppSettings.parseNumber(balanceField.getText().toString()));

        //Validate fields
        clientErrorView.setVisibility(View.INVISIBLE);
        agentErrorView.setVisibility(View.INVISIBLE);
        companyErrorView.setVisibility(View.INVISIBLE);
        // Markers from the previous attempt are cleared first, so only current failures remain
        // visible.
        numberField.setError(null);
        insuredSummaryField.setError(null);
        premiumField.setError(null);

        // An id below 1 counts as no real selection, so the marker beside that spinner is shown;
        // agent and company follow the same rule.
        if (policy.getClientId() < 1) {
            //Validation error
            clientErrorView.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (policy.getAgentId() < 1) {
            //Validation error
            agentErrorView.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (policy.getCompanyId() < 1) {
            //Validation error
            companyErrorView.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (policy.getPolicyNumber().equals("")) {
            //Validation error
            numberField.setError(getString(R.string.dialog_validation_required));
            isValid = false;
        }
        // Insured amount and premium must be at least 1. Downpayment, commission, deductible,
        // charge, credit and balance are not checked.
        if (policy.getInsuredAmount() < 1) {
            //Validation error
            insuredSummaryField.setError(getString(R.string.dialog_validation_required));
            isValid = false;
        }
        if (policy.getPremium() < 1) {
            //Validation error
            premiumField.setError(getString(R.string.dialog_validation_required));
            isValid = false;
        }
        //--If not valid -> Exit process
        if (!isValid) {
            // A single toast sums up the failures, and nothing is written to the database while
            // any check fails.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_validation_message), Toast.LENGTH_SHORT).show();
            return;
        }

        //Update/Insert Data
        InsuranceDatabase db = new InsuranceDatabase(this);
        // The value savePolicy returns is narrowed to int and kept as policyId;
        // updatePolicyBalance, the reload below and finish all use it.
        this.policyId = (int) db.savePolicy(policy);
        db.updatePolicyBalance(this.policyId);

        //Show "Saved" message
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_saved_message), Toast.LENGTH_SHORT).show();
        //Reload this Policy data
        if (isNew && this.policyId > 0) {
            //Policy Data
            policy = db.getPolicy(this.policyId);
            //Show Policy Number
            if (policy != null && policy.getId() > 0) {
                // After an insert the record is read back, so policy.getId() turns positive, the
                // subtitle switches to the edit label, and updateActionButtons below enables the
                // child buttons.
                actionBar.setSubtitle(policy.getPolicyNumber() + " :: " + getResources().getString(R.string.common_bt_edit));
            }
        }

        // Closed only after the read-back, which uses the same database object.
        db.closeDatabase();
        //--Update Action Buttons Click
        updateActionButtons();

    }

    /**
     * Drops unsaved edits. finish still returns policyId, which is 0 for a policy that was never
     * saved.
     */
    public void cancel() {
        finish();
    }

    /**
     * Every exit passes through here: cancel, the up arrow, back and system finishes alike. It
     * sets result code 10 with an id extra, which is what PolicyActivity.onActivityResult checks
     * before reloading.
     */
    @Override
    public void finish() {
        // Prepare data intent
        Intent intent = new Intent();
        intent.putExtra("id", this.policyId);
        setResult(REQUEST_CODE_RESULT, intent);
        super.finish();
    }

    /**
     * When a child started here returns result 10 with an id extra, the policy is read again so
     * the charge, credit and balance fields show the stored values. policy_id wins over id when
     * both are present, and an id of 0 keeps the current object.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == REQUEST_CODE_RESULT && requestCode == REQUEST_CODE_FORM) {
            if (data.hasExtra("id")) {
                if (data.hasExtra("policy_id")) {
                    this.policyId = data.getExtras().getInt("policy_id");
                } else {
                    this.policyId = data.getExtras().getInt("id");
                }
                //Fetch Balances
                InsuranceDatabase db = new InsuranceDatabase(this);
                if (this.policyId > 0) {
                    policy = db.getPolicy(this.policyId);
                }
                db.closeDatabase();
                //Refresh Balances
                chargeField.setText(String.valueOf(policy.getCharge()));
                creditField.setText(String.valueOf(policy.getCredit()));
                balanceField.setText(String.valueOf(policy.getBalance()));
            }
            // Runs even when the child returned no id, so the buttons match the current policy
            // either way.
            updateActionButtons();
        }
    }

    @Override
    public void onBackPressed() {

        // Back skips super and goes straight to finish, which sets the result intent.
        finish();
    }

    //Create
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // If the call on _u30e returns false, the process exits at once, before super.onCreate or
        // any layout work.
        if (!_u30e._̍(this)) {
            java.lang.System.exit(0);
            finish();
            return;
        }

        IResultReceiver.v4(this);

        super.onCreate(savedInstanceState);

        AppSettings.init(getApplication().getApplicationContext());

        //Super
        setContentView(getLayoutResId());

        //AppBar
        initDefaultToolbar();
        if (this.actionBar != null) {
            this.actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //Attach also spinner
        clientSpinner = findViewById(R.id.sp_policy_client_id);
        // Every view is bound before any data is loaded, because the spinner setup and the copy
        // into the fields below use these references.
        agentSpinner = findViewById(R.id.sp_policy_agent_id);
        companySpinner = findViewById(R.id.sp_policy_company_id);
        typeSpinner = findViewById(R.id.sp_policy_type_policy_id);
        detailsField = findViewById(R.id.et_policy_details);
        numberField = findViewById(R.id.et_policy_number);
        effectiveDateField = findViewById(R.id.et_policy_effective_date);
        expirationDateField = findViewById(R.id.et_policy_expiration_date);
        termLengthField = findViewById(R.id.et_policy_term_length);
        insuredSummaryField = findViewById(R.id.et_policy_insured_summary);
        premiumField = findViewById(R.id.et_policy_premium);
        downpaymentField = findViewById(R.id.et_policy_downpayment);
        salesCommissionField = findViewById(R.id.et_policy_sales_commission);
        deductibleField = findViewById(R.id.et_policy_deductible);

        paymentTypeSpinner = findViewById(R.id.sp_policy_type_payment_id);
        frequencySpinner = findViewById(R.id.sp_policy_type_frequency_payment_id);
        statusSpinner = findViewById(R.id.sp_policy_status_id);

        chargeField = findViewById(R.id.et_policy_charge);
        creditField = findViewById(R.id.et_policy_credit);
        balanceField = findViewById(R.id.et_policy_balance);

        //Validation Error Views
        clientErrorView = findViewById(R.id.sp_policy_client_id_error);
        agentErrorView = findViewById(R.id.sp_policy_agent_id_error);
        companyErrorView = findViewById(R.id.sp_policy_company_id_error);

        //Buttons
        startDateButton = findViewById(R.id.btn_datepicker1);
        startDateButton.setOnClickListener(new PolicyFormEffectiveDateClickListener(this));
        endDateButton = findViewById(R.id.btn_datepicker2);
        endDateButton.setOnClickListener(new PolicyFormExpirationDateClickListener(this));
        imagesButton = findViewById(R.id.btn_images);
        imagesButton.setOnClickListener(new PolicyFormImagesClickListener(this));
        claimsButton = findViewById(R.id.btn_claims);
        claimsButton.setOnClickListener(new PolicyFormClaimsClickListener(this));
        paymentsButton = findViewById(R.id.btn_payments);
        paymentsButton.setOnClickListener(new PolicyFormPaymentsClickListener(this));

        //Database Tools
        InsuranceDatabase db = new InsuranceDatabase(this);

        //--Get product details information
        productDetailsMap = db.getProductDetailsMap();

        //Attach Spinner
        clientSpinnerHelper.loadWithDefault(db.getClientListSql(), "-");
        // Client, agent and company lists each get a "-" default entry before their adapters are
        // created.
        clientSpinner.setAdapter(clientSpinnerHelper.createAdapter());
        //Menu Spinner onChange listener
        clientSpinner.setOnItemSelectedListener(new PolicyFormClientSelectListener(this));

        //Attach Spinner
        agentSpinnerHelper.loadWithDefault(db.getAgentListSql(), "-");
        agentSpinner.setAdapter(agentSpinnerHelper.createAdapter());
        //Menu Spinner onChange listener
        agentSpinner.setOnItemSelectedListener(new PolicyFormAgentSelectListener(this));

        //Attach Spinner
        companySpinnerHelper.loadWithDefault(db.getCompanyListSql(), "-");
        companySpinner.setAdapter(companySpinnerHelper.createAdapter());
        //Menu Spinner onChange listener
        companySpinner.setOnItemSelectedListener(new PolicyFormCompanySelectListener(this));

        //Attach Spinner
        typeSpinnerHelper.loadQuery(db.getProductListSql());
        // The product list is loaded with loadQuery, without the "-" default entry the other three
        // get.
        typeSpinner.setAdapter(typeSpinnerHelper.createAdapter());
        //Spinner select listener
        typeSpinner.setOnItemSelectedListener(new PolicyFormProductSelectListener(this));

        //Get extra ids
        Bundle extras = getIntent().getExtras();
        // agent_id and company_id preset the new Policy, so a policy created from a filtered list
        // starts with that agent and company. When id is above 0, the loaded record replaces the
        // object along with those presets. A missing id reads as 0 through Bundle.getInt, which
        // leaves the form in new mode.
        if (extras != null) {

            if (extras.containsKey("agent_id")) {
                this.policy.setAgentId(extras.getInt("agent_id"));
            }
            if (extras.containsKey("company_id")) {
                this.policy.setCompanyId(extras.getInt("company_id"));
            }

            // Get data from bundle
            policyId = extras.getInt("id");
            // Check if edit mode
            if (policyId > 0) {
                this.policy = db.getPolicy(policyId);
            }
        }

        //Refresh View
        clientSpinner.setSelection(clientSpinnerHelper.indexOfValue(policy.getClientId()));
        // Each id is turned back into a row through its helper, while the three helperless
        // spinners take their stored ids as positions.
        agentSpinner.setSelection(agentSpinnerHelper.indexOfValue(policy.getAgentId()));
        companySpinner.setSelection(companySpinnerHelper.indexOfValue(policy.getCompanyId()));
        typeSpinner.setSelection(typeSpinnerHelper.indexOfValue(policy.getTypeId()));
        //-
        detailsField.setText(policy.getDetails());
        numberField.setText(policy.getPolicyNumber());
        // Each date field gets the display form as its text and the stored form as its tag; save,
        // showDatePicker and applyPickedDate rely on this split.
        effectiveDateField.setText(AppSettings.formatDate(policy.getEffectiveDate(), AppSettings.getDateFormat(PolicyFormActivity.this)));
        effectiveDateField.setTag(policy.getEffectiveDate());
        expirationDateField.setText(AppSettings.formatDate(policy.getExpirationDate(), AppSettings.getDateFormat(PolicyFormActivity.this)));
        expirationDateField.setTag(policy.getExpirationDate());
        termLengthField.setText(String.valueOf(policy.getTermLength()));

        insuredSummaryField.setText(String.valueOf(policy.getInsuredAmount()));
        premiumField.setText(String.valueOf(policy.getPremium()));
        downpaymentField.setText(String.valueOf(policy.getDownpayment()));
        salesCommissionField.setText(String.valueOf(policy.getSalesCommission()));
        deductibleField.setText(String.valueOf(policy.getDeductible()));

        paymentTypeSpinner.setSelection(policy.getPaymentTypeId());
        frequencySpinner.setSelection(policy.getFrequencyId());
        statusSpinner.setSelection(policy.getStatusId());

        chargeField.setText(String.valueOf(policy.getCharge()));
        creditField.setText(String.valueOf(policy.getCredit()));
        balanceField.setText(String.valueOf(policy.getBalance()));

        // For a stored policy, the subtitle shows its number, and a
        // PolicyFormActionButtonsRunnable is posted to run 800 ms later through a Handler on this
        // thread; onStart also calls updateActionButtons. A new policy gets the "new" label
        // instead.
        if (this.policy.getId() > 0) {
            actionBar.setSubtitle(this.policy.getPolicyNumber() + " :: " + getResources().getString(R.string.common_bt_edit));
            //--Update Action Buttons Click
            final Handler handler = new Handler();
            handler.postDelayed(new PolicyFormActionButtonsRunnable(this), 800);
        } else {
            actionBar.setSubtitle(getResources().getString(R.string.common_bt_new));
        }
        // Closed only after every read above, including the one for an existing policy.
        db.closeDatabase();
        //--Mark form as loaded
        this.loaded = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Supplies the cancel and save actions that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_generic_cancel_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);

        // The up arrow and Cancel both go through cancel, so neither one saves; only the save
        // action writes. Unknown items return false.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
            case R.id.action_bt_cancel:
                cancel();
                break;
            case R.id.action_bt_save:
                save();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);

        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        if (savedState.containsKey("policy_id")) {
            // A policy saved before the screen was recreated is loaded again, so the next save
            // updates it and updateActionButtons below, which checks policy.getId(), enables its
            // buttons.
            this.policyId = savedState.getInt("policy_id");
            if (this.policyId > 0) {
                InsuranceDatabase db = new InsuranceDatabase(this);
                this.policy = db.getPolicy(this.policyId);
                db.closeDatabase();
            }
        }
        // The fields restore the dates they show; the stored forms that save reads come back here.
        effectiveDateField.setTag(savedState.getString("effective_date"));
        expirationDateField.setTag(savedState.getString("expiration_date"));
        //--Update Action Buttons Click
        updateActionButtons();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Prepare the data to save:
        outState.putInt("policy_id", this.policyId);
        // The tags are stored explicitly, since the views keep only their displayed text across a
        // recreate; onRestoreInstanceState puts the tags back.
        outState.putString("effective_date", effectiveDateField.getTag().toString());
        outState.putString("expiration_date", expirationDateField.getTag().toString());

        // The id and dates are stored in outState before super is called.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // Runs after onCreate and after each return from a child screen; it refreshes the button
        // states and closes the keyboard.
        super.onStart();

        //--Update Action Buttons Click
        updateActionButtons();
        hideKeyboard();
    }

}
