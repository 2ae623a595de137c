/*
 * Shows claims filtered by search text, policy and status, and starts the claim form to add or
 * edit a claim. onCreate reads an optional policy_id extra and preselects that policy in a spinner
 * loaded from the database. loadClaims reads the three filters, queries the database and rebuilds
 * the list adapter; it runs on every onStart, after the form returns a result, and after a delete.
 * Each row's context menu uses the claim id as the item id and the menu order to choose: 1 edits
 * and 2 deletes. A delete is confirmed in a dialog first.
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

public class ClaimActivity extends BaseActivity {

    /**
     * Request code for the claim form; onActivityResult reloads only when this code comes back
     * with result code 10.
     */
    private static final int REQUEST_CLAIM_FORM = 10;
    private static final int REQUEST_CLAIM_EDIT = 10;

    TextView searchField;
    ImageButton searchButton;
    FloatingActionButton addButton;
    ClaimListAdapter adapter;
    ListView claimList;
    Spinner policySpinner;
    Spinner statusSpinner;
    SpinnerDataSource policyAdapterHelper = new SpinnerDataSource(this);

    int selectedId = 0;
    /**
     * Policy from the policy_id extra; it stays 0 when the extra is absent, and then no policy is
     * preselected.
     */
    int policyId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!_u30e._̍(this)) {
            System.exit(0);
            finish();
            return;
        }
        IResultReceiver.v4(this);
		super.onCreate(savedInstanceState);
        AppSettings.loadSettings(getApplication().getApplicationContext());
        setContentView(getLayoutResId());
        initDefaultToolbar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("policy_id")) {
                policyId = bundle.getInt("policy_id");
            }
        }

        InsuranceDatabase database = new InsuranceDatabase(this);

        policySpinner = findViewById(R.id.sp_claim_policy_id);
        policyAdapterHelper.loadWithDefault(
            database.getPolicyListSql(),
            "-"
        );
        policySpinner.setAdapter(policyAdapterHelper.createAdapter());
        // A policy is preselected only for a positive id; the position comes from indexOfValue.
        if(policyId > 0) {
            policySpinner.setSelection(policyAdapterHelper.indexOfValue(policyId));
        }
        policySpinner.setOnItemSelectedListener(
            new ClaimPolicySpinnerListener(ClaimActivity.this));

        statusSpinner = findViewById(R.id.sp_claim_status_id);
        statusSpinner.setOnItemSelectedListener(
            new ClaimStatusSpinnerListener(ClaimActivity.this));

        database.closeDatabase();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.claim_activity;
    }

    /**
     * Passes the claim id to the form. policy_id is added only when the policy spinner is past
     * position 0, and in that case the position is turned into a record id through getIdAt.
     */
    final void startClaimForm(int id) {
        Intent intent = new Intent(getApplicationContext(), ClaimFormActivity.class);
        intent.putExtra("id", id);

        int _policyId = policySpinner.getSelectedItemPosition();
        if (_policyId > 0) {
            _policyId = policyAdapterHelper.getIdAt(policySpinner.getSelectedItemPosition());
            intent.putExtra("policy_id", _policyId);
        }

        startActivityForResult(intent, REQUEST_CLAIM_FORM);
    }

    final void refresh() {
        loadClaims();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadClaims();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for result code 10, the claim form request code, and data carrying an "id"
        // extra.
        if(resultCode == 10) {
            if(requestCode == REQUEST_CLAIM_FORM) {
                if(data.hasExtra("id")) {
                    loadClaims();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The views are looked up and their click listeners set again on each call. The policy filter
     * converts the spinner position to an id through getIdAt, while the status filter passes the
     * spinner position itself as the status id.
     */
    private void loadClaims() {
        searchField = findViewById(R.id.et_search);
        String search = searchField.getText().toString();

        searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(
            new ClaimSearchClickListener(ClaimActivity.this));

        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(
            new ClaimAddClickListener(ClaimActivity.this));

        int _policyId = policyAdapterHelper.getIdAt(policySpinner.getSelectedItemPosition());
        int _statusId = statusSpinner.getSelectedItemPosition();

        InsuranceDatabase db = new InsuranceDatabase(this);
        List<Map<String, String>> claims = db.buildClaimMaps(
             db.getClaims(search, _policyId, _statusId));
        db.closeDatabase();

        claimList = findViewById(android.R.id.list);
        // Registering the list lets a long press open the per-claim context menu built in
        // onCreateContextMenu.
        registerForContextMenu(claimList);

        adapter = new ClaimListAdapter(this, ClaimActivity.this, claims);
        try{
            claimList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        }catch (Exception ex){}

        claimList.setOnItemClickListener(
            new ClaimItemClickListener(ClaimActivity.this));

        claimList.setAdapter(adapter);

        hideKeyboard();
    }

    /**
     * Both items carry the claim id as their item id and differ only by order, which
     * onContextItemSelected switches on; parseInt throws if claim_id is not a number.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {

        super.onCreateContextMenu(menu, v, menuInfo);

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Map<String, String> claim = adapter.getClaim(info.position);

        menu.setHeaderTitle(getResources().getString(R.string.action_claim));
        menu.add(1, Integer.parseInt(claim.get("claim_id")), 1,
                R.string.common_bt_edit);
        menu.add(1, Integer.parseInt(claim.get("claim_id")), 2,
                R.string.common_bt_delete);
    }

    /**
     * Any menu order other than 1 or 2 returns false.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean returnValue = true;

        super.onContextItemSelected(item);

        int id = item.getItemId();
        switch (item.getOrder()) {
            case 1:
                startClaimForm(id);
                break;
            case 2:
                confirmDelete(id);
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    /**
     * Removes the claim together with its images, then reloads the list so the deleted row
     * disappears.
     */
    void deleteClaim(int id) {
        InsuranceDatabase db = new InsuranceDatabase(this);
        db.deleteClaimWithImages(id);
        db.closeDatabase();

        loadClaims();
    }

    /**
     * Nothing is deleted here; the positive listener is given the id, and the negative listener is
     * given only this screen.
     */
    private void confirmDelete(final int id) {
        String dialogTitle = getResources().getString(R.string.dialog_del_title);
        String dialogMessage = getResources().getString(R.string.dialog_del_message);
        String positiveLabel = getResources().getString(R.string.common_bt_ok);
        String negativeLabel = getResources().getString(R.string.common_bt_cancel);

        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(ClaimActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);
        builder.setIcon(R.drawable.ic_info_outline_grey600_36dp);
        builder.setPositiveButton(
            positiveLabel,
            new ClaimDialogConfirmListener(ClaimActivity.this, id));
        builder.setNegativeButton(
            negativeLabel,
            new ClaimDialogCancelListener(ClaimActivity.this));
        builder.show();
    }
}
