/*
 * Edits one appointment, creating a new one or changing a stored one. onCreate reads optional
 * client_id, agent_id and id extras, loads the stored record when id is positive, fills a client
 * spinner and an agent spinner, and shows the appointment's date-time in a date field and a time
 * field. Each of those fields shows formatted text and keeps the raw stored date-time in its tag.
 * The date and time pickers rewrite the tags, and save reads the combined value from the time
 * field's tag. save checks that a client, an agent and a date are set, then writes the record and
 * finishes; finish always returns result code 10 with the saved id.
 */
package com.cyvenia.InsuranceAgent;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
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
import com.cyvenia.InsuranceAgent.model.Appointment;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.database.SpinnerDataSource;

import java.util.Calendar;
import java.util.Date;

public class AppointmentFormActivity extends BaseActivity {

    /**
     * Result code that finish sends on every exit, whether or not anything was saved.
     */
    private static final int RESULT_SAVED_CODE = 10;
    /**
     * Holds the id returned by saveAppointment, narrowed to int; it stays 0 unless a save ran, and
     * finish returns it as the "id" extra.
     */
    int appointmentId = 0;
    /**
     * Starts as a blank appointment so a new form can take its defaults; onCreate replaces it with
     * the stored record when the id extra is positive.
     */
    Appointment appointment = new Appointment();

    Spinner clientSpinner;
    Spinner agentSpinner;
    EditText dateField;
    EditText timeField;
    EditText notesField;

    View clientErrorView;
    View agentErrorView;

    ImageButton dateButton;
    ImageButton timeButton;

    /**
     * Each spinner has its own helper, which maps between a record id and a spinner position
     * through indexOfValue and getIdAt.
     */
    SpinnerDataSource clientAdapterHelper = new SpinnerDataSource(this);
    SpinnerDataSource agentAdapterHelper = new SpinnerDataSource(this);

    /**
     * Goes straight to finish, so leaving with back still sends result code 10 with the current
     * id.
     */
    @Override
    public void onBackPressed(){
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.appointment_form_activity;
    }

    /**
     * The picked date is shown in the user's chosen format, and the tag gets format 2. The time
     * tag's first ten characters are replaced by the new tag's first ten characters, and its
     * characters from index 11 on are kept. Both tags must therefore hold at least eleven
     * characters, or substring throws.
     */
    final void updateDate(DatePicker dpResult){
		dateField.setText(
				AppSettings.formatDatePicker(
                        dpResult, AppSettings.getDateFormat(this)));
        dateField.setTag(AppSettings.formatDatePicker(dpResult, 2));
        // keep the time part of the stored value, replace its date part
        timeField.setTag(dateField.getTag().toString().substring(0, 10) + " " +
                timeField.getTag().toString().trim().substring(11));
    }

    /**
     * The picker opens on the date taken from the first ten characters of the date tag, parsed
     * into a Calendar.
     */
    final void showDatePicker(){
        String initialDateString = dateField.getTag().toString().substring(0,10);
        if(initialDateString.equals("")) initialDateString = AppSettings.today();

        Date initialDateDate = AppSettings.parseDate(initialDateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initialDateDate);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, which is also what DatePickerDialog takes, so the month
        // is passed on unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // No date-set callback is passed; the positive-button listener handles the pick and is
        // given the dialog itself.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, null, year, month, day);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanceledOnTouchOutside(true);

        // Setting both buttons here gives them this app's labels and its own accept and cancel
        // listeners.
        datePickerDialog.setButton(
            Dialog.BUTTON_POSITIVE,
            getResources().getString(R.string.common_bt_accept),
            new DatePickerPositiveListener(AppointmentFormActivity.this, datePickerDialog)
        );
        datePickerDialog.setButton(
            Dialog.BUTTON_NEGATIVE,
            getResources().getString(R.string.common_bt_cancel),
            new DatePickerCancelListener(AppointmentFormActivity.this)
        );
        datePickerDialog.show();
    }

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

        clientSpinner = findViewById(R.id.sp_appointment_client_id);
        agentSpinner = findViewById(R.id.sp_appointment_agent_id);
        dateField = findViewById(R.id.et_appointment_date);
        timeField = findViewById(R.id.et_appointment_time);
        notesField = findViewById(R.id.et_appointment_notes);

        clientErrorView = findViewById(R.id.sp_appointment_client_id_error);
        agentErrorView = findViewById(R.id.sp_appointment_agent_id_error);

        dateButton = findViewById(R.id.btn_datepicker);
        dateButton.setOnClickListener(new DateButtonClickListener(AppointmentFormActivity.this));

        timeButton = findViewById(R.id.btn_timepicker);
        timeButton.setOnClickListener(new TimeButtonClickListener(AppointmentFormActivity.this));
        
        // One database instance serves the record lookup and both spinner queries, and is closed
        // at the end of onCreate.
        InsuranceDatabase database = new InsuranceDatabase(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // client_id and agent_id preset the links of a new appointment; if a positive id also
            // loads a stored record, that record replaces them.
            if (bundle.containsKey("client_id")) {
                appointment.setClientId(bundle.getInt("client_id"));
            }
            if (bundle.containsKey("agent_id")) {
                appointment.setAgentId(bundle.getInt("agent_id"));
            }
            // Bundle.getInt returns 0 for a missing key, so an intent without "id" opens a new
            // appointment.
            final long appointmentIdLong = bundle.getInt("id");
            if (appointmentIdLong > 0){
                appointment = database.getAppointment(appointmentIdLong);
            }
        }

        // Each list is loaded with a "-" default entry before its adapter is built.
        clientAdapterHelper.loadWithDefault(database.getClientListSql(), "-");
        clientSpinner.setAdapter(clientAdapterHelper.createAdapter());
        clientSpinner.setOnItemSelectedListener(new AppointmentFormClientSelectedListener(AppointmentFormActivity.this));

        agentAdapterHelper.loadWithDefault(database.getAgentListSql(), "-");
        agentSpinner.setAdapter(agentAdapterHelper.createAdapter());
        agentSpinner.setOnItemSelectedListener(new AppointmentFormAgentSelectedListener(AppointmentFormActivity.this));

        // Selections are set only after both adapters are attached, using the appointment's client
        // and agent ids.
        clientSpinner.setSelection(clientAdapterHelper.indexOfValue(appointment.getClientId()));
        agentSpinner.setSelection(agentAdapterHelper.indexOfValue(appointment.getAgentId()));
        // Only the first ten characters, the date part, are formatted for the date field; the time
        // field formats the whole value.
        dateField.setText(
			AppSettings.formatDate(
                appointment.getAppointmentDate().substring(0, 10), AppSettings.getDateFormat(this)
            )
        );
        // Both tags start with the full stored date-time, and the pickers rewrite them afterwards.
        dateField.setTag(appointment.getAppointmentDate());

        timeField.setText(
			AppSettings.formatTime(AppointmentFormActivity.this, appointment.getAppointmentDate())
        );
        timeField.setTag(appointment.getAppointmentDate());

        notesField.setText(appointment.getNotes());

        // A positive id means a stored record was loaded, so the subtitle reads edit; otherwise it
        // reads new.
        if (appointment.getId() > 0) {
            actionBar.setSubtitle(getResources().getString(R.string.common_bt_edit));
        } else {
            actionBar.setSubtitle(getResources().getString(R.string.common_bt_new));
        }

        database.closeDatabase();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_generic_cancel_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;

        // The base class sees every item first, but its return value is ignored; this method
        // returns true only for cancel and save.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case R.id.action_bt_cancel:
                cancel();
                break;
            case R.id.action_bt_save:
                save();
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    @Override
    public void onStart() {
        super.onStart();
        // hide keyboard
        this.hideKeyboard();
    }

    /**
     * Builds the date part of the tag, a space, and zero-padded HH:mm:00. For example, hours 9 and
     * mins 5 give the date part followed by " 09:05:00". The same string is formatted for display
     * and stored as the new time tag.
     */
    public void updateTime(int hours, int mins) {
        timeField.setText(
            AppSettings.formatTime(
                AppointmentFormActivity.this,
                timeField.getTag().toString().substring(0, 10) + " " +
                String.format("%02d", hours) +
                ":" + String.format("%02d", mins) + ":00")
        );
        timeField.setTag(
            timeField.getTag().toString().substring(0, 10) + " " +
            String.format("%02d", hours) +
            ":" + String.format("%02d", mins) + ":00");
    }

    /**
     * Copies the spinner choices, the combined date-time and the notes into the appointment before
     * validating.
     */
    public void save() {
        appointment.setClientId(clientAdapterHelper.getIdAt(clientSpinner.getSelectedItemPosition()));
        appointment.setAgentId(agentAdapterHelper.getIdAt(agentSpinner.getSelectedItemPosition()));

        // The time tag holds both the date and the time, so it alone supplies the saved date-time;
        // the date tag is not read here.
        appointment.setAppointmentDate(timeField.getTag().toString());
        appointment.setNotes(notesField.getText().toString());

        // All checks run before deciding, so both error markers can show at once; each marker is
        // hidden first so that a corrected choice clears its marker.
        boolean validationOk = (!appointment.getAppointmentDate().equals(""));

        clientErrorView.setVisibility(View.INVISIBLE);
        agentErrorView.setVisibility(View.INVISIBLE);

        if (appointment.getClientId() == 0) {
            validationOk = false;
            clientErrorView.setVisibility(View.VISIBLE);
        }
        if (appointment.getAgentId() == 0) {
            validationOk = false;
            agentErrorView.setVisibility(View.VISIBLE);
        }

        if (!validationOk) {
            Toast.makeText(
                getApplicationContext(),
                getResources().getString(R.string.dialog_validation_message),
                Toast.LENGTH_SHORT).show();
        } else {
            InsuranceDatabase database = new InsuranceDatabase(this);
            // saveAppointment returns a long id, which is cast to int so finish can return it to
            // the caller.
            appointmentId = (int) database.saveAppointment(appointment);
            database.closeDatabase();
            finish();
        }
    }

    public void cancel() {
        finish();
    }

    /**
     * Parses the whole time tag as a date-time and opens the picker on its hour and minute; false
     * makes the picker show 12-hour time with AM/PM.
     */
    public void showTimePicker(){
        String initialTimeString = timeField.getTag().toString();
        Date initialTimeDate = AppSettings.parseDateTime(initialTimeString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initialTimeDate);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(
            this,
            new TimePickerSetListener(AppointmentFormActivity.this),
            hours,
            minutes,
            false);

        timePickerDialog.setCancelable(true);
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The fields restore the texts they show; the stored date and date-time that save reads
        // from the tags are kept here.
        outState.putString("date", dateField.getTag().toString());
        outState.putString("date_time", timeField.getTag().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Runs after super, so the tags go back with the restored texts; the bundle written by
        // onSaveInstanceState holds both keys.
        dateField.setTag(savedState.getString("date"));
        timeField.setTag(savedState.getString("date_time"));
    }

    /**
     * Every exit, including back and cancel, passes through here; callers can only tell a save by
     * a nonzero "id" extra.
     */
    @Override
    public void finish() {
        // Prepare data intent
        Intent data = new Intent();
        data.putExtra("id", appointmentId);

        // Activity finished ok, return the data
        setResult(RESULT_SAVED_CODE, data);

        super.finish();
    }
}
