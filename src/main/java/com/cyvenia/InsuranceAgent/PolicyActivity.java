/*
 * Lists insurance policies filtered by a search text and by agent, company and status spinners,
 * and routes each row to editing, deletion, claims or payments. onCreate fills the agent and
 * company spinners from the database and may preselect them from the search, agent_id and
 * company_id extras. onStart then calls loadPolicies, which reads the text and the spinner
 * selections, queries InsuranceDatabase and binds a new list adapter. A long press builds a
 * context menu whose item id carries the policy id and whose order picks the action, and
 * onContextItemSelected dispatches on that order. Child screens are started with request code 10,
 * and a policy form that returns result code 10 with an id extra triggers a reload.
 */
package com.cyvenia.InsuranceAgent;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.support.design.widget.FloatingActionButton;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.database.SpinnerDataSource;

import java.util.List;
import java.util.Map;

public class PolicyActivity extends BaseActivity {

    /**
     * Both codes are 10. onActivityResult compares both the result code and the request code to
     * REQUEST_CODE, and PolicyFormActivity.finish sets its result code to 10, so a form started
     * here with REQUEST_CODE_ALT matches on its return.
     */
    private static final int REQUEST_CODE = 10;
    private static final int REQUEST_CODE_ALT = 10;

    TextView searchField;
    ImageButton searchButton;
    FloatingActionButton addButton;

    //Attach Spinner
    Spinner agentSpinner, companySpinner, statusSpinner;
    /**
     * Each helper supplies its spinner's adapter. It maps a selected position to an id through
     * getIdAt and an id to a position through indexOfValue. Both are loaded in onCreate, before
     * onStart first calls loadPolicies and reads them.
     */
    SpinnerDataSource agentSpinnerHelper = new SpinnerDataSource(this);
    SpinnerDataSource companySpinnerHelper = new SpinnerDataSource(this);

    //ListView
    ListView listView;
    PolicyListAdapter adapter;

    /**
     * Opens the claims screen for one policy under the shared request code, so its return passes
     * through onActivityResult like any other child.
     */
    private void openClaims(int policyId) {
        Intent intent = new Intent(getApplicationContext(), ClaimActivity.class);
        //-- Pass parameters to child form
        intent.putExtra("policy_id", policyId);
        //--
        startActivityForResult(intent, REQUEST_CODE_ALT);
    }

    /**
     * Package-private, so other classes in the package can rerun the query; it is not called from
     * within this class.
     */
    final void reload() {
        loadPolicies();
    }

    private void openPayments(int policyId) {
        Intent intent = new Intent(getApplicationContext(), PolicyPaymentsActivity.class);
        //-- Pass parameters to child form
        intent.putExtra("policy_id", policyId);
        //--
        startActivityForResult(intent, REQUEST_CODE_ALT);
    }

    /**
     * Rebuilds the whole screen state on each call: it rebinds the search and add buttons, reads
     * the filters, queries the database and installs a new adapter, so calling it again shows
     * fresh data with no other reset. The spinners must already exist, which holds because
     * onCreate sets them up before onStart calls this.
     */
    private void loadPolicies() {

        //Search
        searchField = findViewById(R.id.et_search);
        String qText = searchField.getText().toString();
        searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new PolicyRefreshClickListener(this));

        //Add
        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(new PolicyAddClickListener(this));

        //Get filters values
        int intAgentId = agentSpinnerHelper.getIdAt(agentSpinner.getSelectedItemPosition());
        int intCompanyId = companySpinnerHelper.getIdAt(companySpinner.getSelectedItemPosition());
        int intStatusId = statusSpinner.getSelectedItemPosition();

        //List
        InsuranceDatabase db = new InsuranceDatabase(this);
        // The rows become string maps; onCreateContextMenu later reads their policy_id and
        // policy_number keys back through the adapter.
        List<Map<String, String>> data = db.buildPolicyMaps(db.getPolicies(qText, intAgentId, intCompanyId, intStatusId, 0));
        // Closed right after the query, since the maps already hold everything the list shows.
        db.closeDatabase();

        listView = findViewById(android.R.id.list);

        // register the ListView for Context menu
        registerForContextMenu(listView);

        //Adapter
        adapter = new PolicyListAdapter(this, PolicyActivity.this, data);

        //Show items
        try {
            listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        } catch (Exception e) {
        }

        listView.setOnItemClickListener(new PolicyItemClickListener(this));

        listView.setAdapter(adapter);

        hideKeyboard();
    }

    /**
     * Sends the current agent and company filters along with the policy id, so a new policy (id 0)
     * starts with the filtered agent and company; for an id above 0 the form replaces them with
     * the stored record.
     */
    void openPolicyForm(int policyId) {
        Intent intent = new Intent(getApplicationContext(), PolicyFormActivity.class);
        //-- Pass parameters to child form
        intent.putExtra("id", policyId);
        intent.putExtra("agent_id", agentSpinnerHelper.getIdAt(agentSpinner.getSelectedItemPosition()));
        intent.putExtra("company_id", companySpinnerHelper.getIdAt(companySpinner.getSelectedItemPosition()));
        //--
        startActivityForResult(intent, REQUEST_CODE_ALT);
    }

    /**
     * Only shows the dialog; nothing is removed here. The OK listener is the only one given the
     * policy id.
     */
    private void confirmDelete(final int policyId) {

        String alertTitle = getResources().getString(R.string.dialog_del_title),
                alertMsg = getResources().getString(R.string.dialog_del_message),
                alertBtOkMsg = getResources().getString(R.string.common_bt_ok),
                alertBtCancelMsg = getResources().getString(R.string.common_bt_cancel);

        AlertDialog.Builder alert = new AlertDialog.Builder(PolicyActivity.this, R.style.AppCompatAlertDialogStyle);
        alert.setTitle(alertTitle);
        alert.setMessage(alertMsg);
        alert.setIcon(R.drawable.ic_info_outline_grey600_36dp);

        alert.setPositiveButton(alertBtOkMsg, new PolicyDialogConfirmListener(this, policyId));
        alert.setNegativeButton(alertBtCancelMsg, new PolicyDialogCancelListener(this));
        alert.show();
    }


    /**
     * Deletes and then reloads, so the removed row disappears from the list at once. It is
     * package-private so other classes in the package can call it.
     */
    final void deletePolicy(int policyId) {
        //--Update database
        InsuranceDatabase db = new InsuranceDatabase(this);
        db.deletePolicy(policyId);
        db.closeDatabase();
        //--
        loadPolicies();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.policy_activity;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * PolicyFormActivity.finish always sends an intent with result code 10 and an id extra, so any
     * return from that form, a cancel included, reloads the list here; data is read without a null
     * check on that basis.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == REQUEST_CODE && requestCode == REQUEST_CODE) {
            if (data.hasExtra("id")) {
                loadPolicies();
            }
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    /**
     * onCreateContextMenu stores the policy id as each item's id and the action as its order. For
     * policy_id 42, the Delete entry has id 42 and order 2, so this calls confirmDelete(42). Any
     * other order returns false and leaves the event to other handlers.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);

        //Get values selected
        final int policyId = item.getItemId();

        //Data
        switch (item.getOrder()) {
            case 1:
                //Edit
                openPolicyForm(policyId);
                break;
            case 2:
                //Delete
                confirmDelete(policyId);
                break;
            case 3:
                //Claims
                openClaims(policyId);
                break;
            case 4:
                //Payments
                openPayments(policyId);
                break;
            default:
                return false;
        }
        return true;
    }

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

        int intCompanyId = 0;
        super.onCreate(savedInstanceState);

        AppSettings.init(getApplication().getApplicationContext());

        //Super
        setContentView(getLayoutResId());

        //AppBar
        initDefaultToolbar();
        if (this.actionBar != null) {
            this.actionBar.setDisplayHomeAsUpEnabled(true);
        }

        int intAgentId = 0;
        // A caller can open this list already filtered: search fills the text box, and agent_id
        // and company_id preselect spinners below. A missing key leaves its id at 0, which skips
        // preselection.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("search")) {
                String qText = extras.getString("search");
                searchField = findViewById(R.id.et_search);
                searchField.setText(qText);
            }
            if (extras.containsKey("agent_id")) {
                intAgentId = extras.getInt("agent_id");
            }
            if (extras.containsKey("company_id")) {
                intCompanyId = extras.getInt("company_id");
            }
        }

        InsuranceDatabase db = new InsuranceDatabase(this);

        //Attach Spinner
        agentSpinner = findViewById(R.id.sp_policy_agent_id);
        // The helper is loaded with a "-" default entry and then wrapped in an adapter.
        // indexOfValue turns the incoming agent id into its row, and an id of 0 or below keeps the
        // initial selection.
        agentSpinnerHelper.loadWithDefault(db.getAgentListSql(), "-");
        agentSpinner.setAdapter(agentSpinnerHelper.createAdapter());
        if (intAgentId > 0) {
            agentSpinner.setSelection(agentSpinnerHelper.indexOfValue(intAgentId));
        }
        //Menu Spinner onChange listener
        agentSpinner.setOnItemSelectedListener(new PolicyAgentSpinnerListener(this));

        //Attach Spinner
        companySpinner = findViewById(R.id.sp_policy_company_id);
        companySpinnerHelper.loadWithDefault(db.getCompanyListSql(), "-");
        companySpinner.setAdapter(companySpinnerHelper.createAdapter());
        if (intCompanyId > 0) {
            companySpinner.setSelection(companySpinnerHelper.indexOfValue(intCompanyId));
        }
        //Menu Spinner onChange listener
        companySpinner.setOnItemSelectedListener(new PolicyCompanySpinnerListener(this));

        // No adapter is set on the status spinner here. loadPolicies uses its position directly as
        // the status id.
        statusSpinner = findViewById(R.id.sp_policy_status_id);
        //Menu Spinner onChange listener
        statusSpinner.setOnItemSelectedListener(new PolicyStatusSpinnerListener(this));
        //Close db
        db.closeDatabase();
    }

    /**
     * Reads the long-pressed row from the adapter by position. Its policy_id string is parsed into
     * the id of all four items, and the orders 1 to 4 select Edit, Delete, Claims or Payments in
     * onContextItemSelected.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Map<String, String> data = adapter.getPolicy(info.position);

        menu.setHeaderTitle(getResources().getString(R.string.action_policy) + ": " + data.get("policy_number"));
        menu.add(1, Integer.parseInt(data.get("policy_id")), 1, R.string.common_bt_edit);
        menu.add(1, Integer.parseInt(data.get("policy_id")), 2, R.string.common_bt_delete);
        menu.add(1, Integer.parseInt(data.get("policy_id")), 3, R.string.action_claims);
        menu.add(1, Integer.parseInt(data.get("policy_id")), 4, R.string.action_payments);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Get item selected
        final int itemId = item.getItemId();
        // This is the toolbar's up arrow, which onCreate turns on with setDisplayHomeAsUpEnabled.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate and again on every return to this screen, so the list reflects edits
     * made in child screens.
     */
    @Override
    public void onStart() {
        super.onStart();

        //Start loading search results...
        loadPolicies();
    }
}
