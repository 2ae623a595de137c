/*
 * Edits one agent. onCreate reads an optional "id" extra, loads that agent when it is above 0,
 * fills four text fields and sets the subtitle to edit or new. Save, from the options menu, copies
 * the trimmed fields into the Agent, requires a non-empty name, stores it through
 * InsuranceDatabase.saveAgent and finishes. Every finish, whether after a save, a cancel or the
 * back key, returns RESULT_CODE with an "id" extra holding agentId, which AgentActivity takes as
 * its cue to reload.
 */
package com.cyvenia.InsuranceAgent;

import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.model.Agent;

public class AgentFormActivity extends BaseActivity {

    private static final int RESULT_CODE = 10;
    EditText nameField;
    EditText phoneField;
    EditText addressField;
    EditText notesField;
    /**
     * 0 means a new agent; after a save it holds the value saveAgent returned, cast to int.
     */
    int agentId = 0;
    /**
     * A blank Agent serves new entries; onCreate replaces it with the stored one when an id above
     * 0 is given.
     */
    Agent agent = new Agent();

    @Override
    protected int getLayoutResId() {
        return R.layout.agent_form_activity;
    }//end getLayoutResId

    public void saveAgent() {
        // Trimmed like the other fields, so a name of only spaces fails the empty check below.
        this.agent.setName(nameField.getText().toString().trim());
        this.agent.setPhone(phoneField.getText().toString().trim());
        this.agent.setAddress(addressField.getText().toString().trim());
        this.agent.setNotes(notesField.getText().toString().trim());

        // Only the name is checked, so phone, address and notes may be empty.
        boolean isValid = true;
        // The old error is cleared first so a corrected name no longer shows it.
        nameField.setError(null);
        if(agent.getName().equals("")){
            nameField.setError(getString(R.string.dialog_validation_required));
            isValid = false;
        }

        // When the name is empty the form stays open with a toast; only a valid agent is saved and
        // closes the form.
        if(!isValid){
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_validation_message), Toast.LENGTH_SHORT).show();
        }else{
            InsuranceDatabase db = new InsuranceDatabase(this);
            // The returned id is kept so finish can pass it back as "id".
            this.agentId = (int) db.saveAgent(this.agent);
            db.closeDatabase();
            finish();
        }
        // The keyboard is hidden whether or not the save passed.
        hideKeyboard();
    }//end saveAgent

    /**
     * Closes without saving, yet finish still returns "id" with the id given at start, or 0, so
     * the caller reloads anyway.
     */
    public void cancel() {
        finish();
    }//end cancel

    @Override
    public void finish() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("id", agentId);
        setResult(RESULT_CODE, resultIntent);
        super.finish();
    }//end finish

    @Override
    public void onBackPressed() {
        finish();
    }//end onBackPressed

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if(!_u30e._̍(this)){
            System.exit(0);
            finish();
        }else{

            IResultReceiver.v4(this);
            super.onCreate(savedInstanceState);
            AppSettings.init(getApplication().getApplicationContext());
            setContentView(getLayoutResId());

            initDefaultToolbar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }//end if

            this.nameField = findViewById(R.id.et_agent_name);
            this.phoneField = findViewById(R.id.et_agent_phone);
            this.addressField = findViewById(R.id.et_agent_address);
            this.notesField = findViewById(R.id.et_agent_notes);

            Bundle extras = getIntent().getExtras();
            if(extras != null){
                // getInt gives 0 when the key is missing, which leaves the form blank.
                this.agentId = extras.getInt("id");
                if(this.agentId > 0){
                    InsuranceDatabase db = new InsuranceDatabase(this);
                    this.agent = db.getAgent(this.agentId);
                    db.closeDatabase();
                }//end if
            }//end if

            this.nameField.setText(this.agent.getName());
            this.phoneField.setText(this.agent.getPhone());
            this.addressField.setText(this.agent.getAddress());
            this.notesField.setText(this.agent.getNotes());

            if(this.agent.getId() > 0){
                this.actionBar.setSubtitle(this.agent.getName() + " :: " + getResources().getString(R.string.common_bt_edit));
            }else{
                this.actionBar.setSubtitle(getResources().getString(R.string.common_bt_new));
            }//end if
        }//end if
    }//end onCreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_generic_cancel_save, menu);
        return true;
    }//end onCreateOptionsMenu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean used = false;
        // The superclass still sees every item, but only cancel and save make this return true.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_bt_cancel:
                this.cancel();
                used = true;
                break;
            case R.id.action_bt_save:
                this.saveAgent();
                used = true;
                break;
        }
        return used;
    }//end onOptionsItemSelected

    @Override
    public void onStart() {
        // Hides the keyboard each time the form becomes visible.
        super.onStart();
        hideKeyboard();
    }

}//end AgentFormActivity class
