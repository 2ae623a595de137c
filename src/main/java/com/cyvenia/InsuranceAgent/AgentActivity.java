/*
 * Shows the searchable list of agents and sends the user from it to editing, deleting,
 * appointments, policies, calling or texting. setupList reads the search box, asks
 * InsuranceDatabase for matching agents, turns the rows into maps and binds them to the ListView
 * through AgentListAdapter. It runs on every onStart, after a delete, and when a child screen
 * returns with an "id" extra. Each context menu item carries the list position as its group, the
 * agent id as its item id and the action as its order, and onContextItemSelected reads those three
 * values back.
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
import android.widget.TextView;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.ContactActions;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

import java.util.List;
import java.util.Map;

public class AgentActivity extends BaseActivity {

    /**
     * Child screens are started with 10, and onActivityResult reloads only when both the request
     * and the result are 10, which is what AgentFormActivity returns.
     */
    private static final int REQUEST_CODE = 10;
    private static final int RESULT_CODE = 10;
    TextView searchText;
    ImageButton searchButton;
    FloatingActionButton addButton;
    ListView listView;
    AgentListAdapter agentAdapter;

    private void openAppointments(int id) {
        Intent i = new Intent(getApplicationContext(), AppointmentActivity.class);
        i.putExtra("agent_id", id);
        startActivityForResult(i, REQUEST_CODE);
    }

    // Opens the edit form for the given agent on the given activity
    static void editAgent(AgentActivity activity, int id) {
        activity.openAgentForm(id);
    }

    /**
     * Package-level way in to the private setupList.
     */
    final void refresh() {
        setupList();
    }

    /**
     * The agent id goes as "agent_id", like openAppointments, and the result comes back through
     * onActivityResult with REQUEST_CODE.
     */
    private void openPolicies(int id) {
        Intent i = new Intent(getApplicationContext(), PolicyActivity.class);
        i.putExtra("agent_id", id);
        startActivityForResult(i, REQUEST_CODE);
    }

    /**
     * Rebuilds the whole screen on each call, finding the views again, attaching new listeners and
     * creating a fresh adapter rather than updating the old one.
     */
    private void setupList() {
        searchText = findViewById(R.id.et_search);
        // The current text is read before the query so the list always matches the search box; an
        // empty box is passed to getAgents as it is.
        String search = searchText.getText().toString();
        this.searchButton = findViewById(R.id.btn_search);
        this.searchButton.setOnClickListener(new AgentSearchClickListener(this));
        this.addButton = findViewById(R.id.fab);
        this.addButton.setOnClickListener(new AgentAddClickListener(this));
        InsuranceDatabase db = new InsuranceDatabase(this);
        List cur = db.getAgents(search);
        List al = db.buildAgentMaps(cur);
        // The database is closed before binding, so the adapter works only from the maps built
        // here.
        db.closeDatabase();
        this.listView = findViewById(android.R.id.list);
        // Registering the list lets a long press reach onCreateContextMenu.
        registerForContextMenu(this.listView);
        this.agentAdapter = new AgentListAdapter(this, this, al);
        // Any exception from setting the choice mode is swallowed so the listener and adapter are
        // still attached.
        try {
            this.listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        } catch (Exception ignored) {}
        this.listView.setOnItemClickListener(new AgentItemClickListener(this));
        this.listView.setAdapter(this.agentAdapter);
        hideKeyboard();
    }

    /**
     * The form loads the agent only when the id is above 0; otherwise it starts blank.
     */
    private void openAgentForm(int id) {
        Intent i = new Intent(getApplicationContext(), AgentFormActivity.class);
        i.putExtra("id", id);
        startActivityForResult(i, REQUEST_CODE);
    }

    /**
     * Nothing is deleted here; the positive button hands the activity and id to
     * AgentDeleteConfirmListener, and cancelling leaves the data as is.
     */
    private void confirmDelete(final int id) {
        String dialogTitle = getResources().getString(R.string.dialog_del_title);
        String dialogMsg = getResources().getString(R.string.dialog_del_message_agent);
        String dialogOk = getResources().getString(R.string.common_bt_ok);
        String dialogCancel = getResources().getString(R.string.common_bt_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMsg);
        builder.setIcon(R.drawable.ic_info_outline_grey600_36dp);
        builder.setPositiveButton(dialogOk, new AgentDeleteConfirmListener(this, id));
        builder.setNegativeButton(dialogCancel, new CancelDeleteAgentListener(this));
        builder.show();
    }

    /**
     * setupList runs after the delete so the removed agent leaves the list; package-level so code
     * outside the class can call it.
     */
    final void deleteAgent(int id) {
        InsuranceDatabase db = new InsuranceDatabase(this);
        db.deleteAgent(id);
        db.closeDatabase();
        setupList();
    }//end deleteAgent

    @Override
    protected int getLayoutResId() {
        return R.layout.agent_activity;
    }

    @Override
    public void finish() {
        // Each finish, including the back key through onBackPressed, returns RESULT_CODE with an
        // empty intent carrying no "id".
        Intent resultIntent = new Intent();

        setResult(RESULT_CODE, resultIntent);
        super.finish();
    }//end finish

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        // AgentFormActivity puts "id" on every finish, even on cancel, so returning from it always
        // rebuilds the list here; onStart also rebuilds it on return.
        if((resultCode == RESULT_CODE) && (requestCode == REQUEST_CODE)){
            if(i.hasExtra("id")){
                setupList();
            }
        }
    }//end onActivityResult

    @Override
    public void onBackPressed() {
        finish();
    }//end onBackPressed

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        boolean used = false;
        int id = item.getItemId();
        // onCreateContextMenu stored the list position as the group id, and the agent map is
        // fetched up front for the call and sms cases.
        int position = item.getGroupId();
        Map<String, String> agent = this.agentAdapter.getAgent(position);
        // Orders 1 to 6 match those added in onCreateContextMenu; any other order returns false.
        switch (item.getOrder()) {
            case 1:	//edit
                this.openAgentForm(id);
                used = true;
                break;
            case 2:	//delete
                this.confirmDelete(id);
                used = true;
                break;
            case 3:	//appointments
                this.openAppointments(id);
                used = true;
                break;
            case 4:	//policies
                this.openPolicies(id);
                used = true;
                break;
            case 5:	//call
                ContactActions.call(this, agent.get("agent_phone"));
                used = true;
                break;
            case 6:	//sms
                ContactActions.sms(this, agent.get("agent_phone"));
                used = true;
                break;
        }
        return used;
    }//end onContextItemSelected

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When this check fails the process exits, and none of the setup below runs.
        if (!_u30e._̍(this)) {
            System.exit(0);
            finish();
        } else {
            IResultReceiver.v4(this);
            super.onCreate(savedInstanceState);
            // Settings are initialised before the layout is inflated.
            AppSettings.init(getApplication().getApplicationContext());
            setContentView(getLayoutResId());
            initDefaultToolbar();
            // The action bar may be null, so the up arrow is enabled only when it exists.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }//end if
        }//end if
    }//end onCreate

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast works because the menu is registered only on the ListView in setupList.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Map<String, String> agent = this.agentAdapter.getAgent(info.position);
        menu.setHeaderTitle(getResources().getString(R.string.action_agent_short) + ": " + agent.get("agent_name"));
        // For example, an agent at position 3 with "agent_id" "17" gives six items with group 3,
        // id 17 and orders 1 to 6; a non-numeric id would make parseInt throw.
        menu.add(info.position, Integer.parseInt(agent.get("agent_id")), 1, R.string.common_bt_edit);
        menu.add(info.position, Integer.parseInt(agent.get("agent_id")), 2, R.string.common_bt_delete);
        menu.add(info.position, Integer.parseInt(agent.get("agent_id")), 3, R.string.action_appointments);
        menu.add(info.position, Integer.parseInt(agent.get("agent_id")), 4, R.string.action_policies);
        menu.add(info.position, Integer.parseInt(agent.get("agent_id")), 5, R.string.common_bt_call);
        menu.add(info.position, Integer.parseInt(agent.get("agent_id")), 6, R.string.common_bt_sms);
    }//end onCreateContextMenu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }//end onCreateOptionsMenu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }//end onOptionsItemSelected

    @Override
    public void onStart() {
        // The list is rebuilt whenever the screen becomes visible, which covers the first show and
        // every return from a child screen.
        super.onStart();
        setupList();
    }

}//end AgentActivity class
