/*
 * Lists appointments filtered by search text, a client spinner and an agent spinner, with an ad
 * banner. onCreate reads optional "client_id" and "agent_id" extras, fills both spinners through
 * SpinnerDataSource with a leading empty choice, and preselects the ids it was given. loadList
 * then queries InsuranceDatabase with the search text and the ids at the selected spinner
 * positions, and binds the rows through AppointmentListAdapter. loadList runs on onStart, after a
 * delete, and on return from the form with "id". The spinners must be built in onCreate before
 * onStart first calls loadList, since loadList reads their selections.
 */
package com.cyvenia.InsuranceAgent;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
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

import com.cyvenia.InsuranceAgent.ads.AdBannerActivity;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.database.SpinnerDataSource;

import java.util.List;
import java.util.Map;

public class AppointmentActivity extends AdBannerActivity {

    private static final int REQUEST_CODE = 10;
    private static final int RESULT_CODE = 10;
    TextView searchText;
    ImageButton searchButton;
    FloatingActionButton addButton;
    ListView listView;
    AppointmentListAdapter appointmentAdapter;
    Spinner clientSpinner;
    /**
     * Created together with the activity; here it maps a spinner position to an id with getIdAt
     * and an id to a position with indexOfValue.
     */
    SpinnerDataSource clientSource = new SpinnerDataSource(this);
    Spinner agentSpinner;
    SpinnerDataSource agentSource = new SpinnerDataSource(this);

    /**
     * Passes the appointment id together with the ids of the current client and agent filters, so
     * the form opens with the filters the list is showing.
     */
    final void openForm(int id) {
        Intent i = new Intent(getApplicationContext(), AppointmentFormActivity.class);
        i.putExtra("id", id);
        i.putExtra("client_id", this.clientSource.getIdAt(this.clientSpinner.getSelectedItemPosition()));
        i.putExtra("agent_id", this.agentSource.getIdAt(this.agentSpinner.getSelectedItemPosition()));
        startActivityForResult(i, REQUEST_CODE);
    }//end openForm

    /**
     * Deletion happens only if the positive button's ConfirmDeleteAppointmentListener acts on the
     * id; cancelling changes nothing here.
     */
    private void confirmDelete(final int id) {
        String dialogTitle = getResources().getString(R.string.dialog_del_title);
        String dialogMsg = getResources().getString(R.string.dialog_del_message);
        String dialogOk = getResources().getString(R.string.common_bt_ok);
        String dialogCancel = getResources().getString(R.string.common_bt_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMsg);
        builder.setIcon(R.drawable.ic_info_outline_grey600_36dp);
        builder.setPositiveButton(dialogOk, new ConfirmDeleteAppointmentListener(this, id));
        builder.setNegativeButton(dialogCancel, new CancelDeleteAppointmentListener(this));
        builder.show();
    }//end confirmDelete

    // Deletes the given appointment on the given activity
    static void removeAppointment(AppointmentActivity activity, int id) {
        activity.deleteAppointment(id);
    }

    /**
     * Package-level way in to the private loadList, for example when a spinner selection changes.
     */
    final void refresh() {
        loadList();
    }//end refresh

    private void deleteAppointment(int id) {
        InsuranceDatabase db = new InsuranceDatabase(this);
        db.deleteAppointment(id);
        db.closeDatabase();
        // Reloading after the delete removes the row from the list.
        loadList();
    }//end deleteAppointment

    /**
     * Reads both spinners, so it depends on onCreate having set them up; each call rebuilds the
     * listeners and the adapter from scratch.
     */
    private void loadList() {
        int clientId;
        int agentId;

        this.searchText = findViewById(R.id.et_search);
        String search = this.searchText.getText().toString();
        this.searchButton = findViewById(R.id.btn_search);
        this.searchButton.setOnClickListener(new AppointmentSearchClickListener(this));
        this.addButton = findViewById(R.id.fab);
        this.addButton.setOnClickListener(new AppointmentAddClickListener(this));

        // Selected positions are turned back into database ids through the same sources that
        // filled the spinners.
        clientId = this.clientSource.getIdAt(this.clientSpinner.getSelectedItemPosition());
        agentId = this.agentSource.getIdAt(this.agentSpinner.getSelectedItemPosition());

        InsuranceDatabase db = new InsuranceDatabase(this);
        // The search text, client id and agent id are applied together in one query.
        List cur = db.getAppointments(search, clientId, agentId);
        List al = db.buildAppointmentMaps(cur);
        db.closeDatabase();

        this.listView = findViewById(android.R.id.list);
        registerForContextMenu(this.listView);
        this.appointmentAdapter = new AppointmentListAdapter(this, this, al);

        // Any exception here is swallowed so the listener and adapter are still attached.
        try{
            this.listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        }catch(Exception ignored){}

        this.listView.setOnItemClickListener(new AppointmentItemClickListener(this));
        this.listView.setAdapter(this.appointmentAdapter);
        hideKeyboard();
    }//end loadList

    @Override
    protected int getLayoutResId(){
        return R.layout.appointment_activity;
    }//end getLayoutResId

    @Override
    public void finish(){
        // Each finish returns RESULT_CODE with no "id", so a calling AgentActivity does not reload
        // from this result.
        Intent resultIntent = new Intent();
        setResult(RESULT_CODE, resultIntent);
        super.finish();
    }//end finish

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i){
        // The list is reloaded only when both codes are 10 and the returned data carries "id";
        // onStart also reloads it on return.
        if((resultCode == RESULT_CODE) && (requestCode == REQUEST_CODE)){
            if(i.hasExtra("id")){
                this.loadList();
            }//end if
        }//end if
    }//end onActivityResult

    @Override
    public void onBackPressed(){
        finish();
    }//end onBackPressed

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        boolean used = false;
        // Both actions need only the appointment id, which onCreateContextMenu stored as the item
        // id, so no position lookup is made.
        int id = item.getItemId();

        switch(item.getOrder()){
            case 1:        //edit
                this.openForm(id);
                used = true;
                break;
            case 2:        //delete
                this.confirmDelete(id);
                used = true;
                break;
        }//end switch
        return used;
    }//end onContextItemSelected

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // When this check fails the process exits, and none of the setup below runs.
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

            Bundle extras = getIntent().getExtras();
            // A missing key leaves 0, and 0 means no preselection below.
            int clientId = 0;
            int agentId = 0;

            if(extras != null){
                if(extras.containsKey("client_id")){
                    clientId = extras.getInt("client_id");
                }//end if
                if(extras.containsKey("agent_id")){
                    agentId = extras.getInt("agent_id");
                }//end if
            }//end if
            // Label for the empty first entry, built as " - " plus the client label plus "?".
            String emptyClient = " - " + this.getString(R.string.action_client) + "?";
            String emptyAgent = " - " + this.getString(R.string.action_agent_short) + "?";
            // One connection serves both spinner queries and is closed only after both are loaded.
            InsuranceDatabase db = new InsuranceDatabase(this);

            this.clientSpinner = findViewById(R.id.sp_appointment_client_id);
            // The source is loaded from the SQL text that InsuranceDatabase supplies, with the
            // empty label as its default entry.
            this.clientSource.loadWithDefault(db.getClientListSql(), emptyClient);
            this.clientSpinner.setAdapter(this.clientSource.createAdapter());
            // Only a positive id preselects, for example "client_id" 8 selects the position
            // indexOfValue returns for 8.
            if(clientId > 0){
                this.clientSpinner.setSelection(this.clientSource.indexOfValue(clientId));
            }//end if
            // The listener receives the activity, so a later change of client can reach refresh.
            this.clientSpinner.setOnItemSelectedListener(new ClientSelectedListener(this));

            this.agentSpinner = findViewById(R.id.sp_appointment_agent_id);
            this.agentSource.loadWithDefault(db.getAgentListSql(), emptyAgent);
            this.agentSpinner.setAdapter(this.agentSource.createAdapter());
            if(agentId > 0){
                this.agentSpinner.setSelection(this.agentSource.indexOfValue(agentId));
            }//end if
            this.agentSpinner.setOnItemSelectedListener(new AgentSelectedListener(this));
            db.closeDatabase();
            // Ads are loaded only after the layout and spinners are ready.
            this.loadAds();
        }//end if
    }//end onCreate

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
        super.onCreateContextMenu(menu, v, menuInfo);
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
        Map<String, String> appointment = this.appointmentAdapter.getAppointment(info.position);
        menu.setHeaderTitle(getResources().getString(R.string.action_appointment));
        // The group is always 1 and the item id is the appointment id; for example, appointment
        // "42" gives edit and delete items with id 42 and orders 1 and 2.
        menu.add(1, Integer.parseInt(appointment.get("appointment_id")), 1, R.string.common_bt_edit);
        menu.add(1, Integer.parseInt(appointment.get("appointment_id")), 2, R.string.common_bt_delete);
    }//end onCreateContextMenu

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        return super.onCreateOptionsMenu(menu);
    }//end onCreateOptionsMenu

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        return super.onOptionsItemSelected(item);
    }//end onOptionsItemSelected

    @Override
    public void onStart(){
        // Runs after onCreate has built the spinners, and again on each return to the screen.
        super.onStart();
        this.loadList();
    }

}//end AppointmentActivity class
