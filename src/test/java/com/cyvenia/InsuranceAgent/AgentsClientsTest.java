/*
 * Drives the agent and client screens end to end under Robolectric, seeding rows straight through
 * the shared db() helper and then opening list and form activities. Each screen hop is replayed by
 * hand: next captures the intent a screen started, open starts the target activity with it, and
 * for add flows the form's result is fed back with receiveResult. The tests cover required-name
 * checks on save, search, loading a row back into its form, the long-press menu positions, and
 * deletion that also removes the agent's or client's policies and appointments.
 */
package com.cyvenia.InsuranceAgent;

import static com.cyvenia.InsuranceAgent.CompaniesTest.db;
import static com.cyvenia.InsuranceAgent.CompaniesTest.deleteAfterConfirm;
import static com.cyvenia.InsuranceAgent.CompaniesTest.sent;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.clickRow;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.list;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.longPress;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.next;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.open;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvenia.InsuranceAgent.model.Agent;
import com.cyvenia.InsuranceAgent.model.Appointment;
import com.cyvenia.InsuranceAgent.model.Client;
import com.cyvenia.InsuranceAgent.model.Policy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Agents and clients, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AgentsClientsTest {
    /**
     * Inserts an agent directly and narrows the returned long id to int, which the intent extras
     * are compared against.
     */
    static int agent(String name, String phone) {
        Agent g = new Agent();
        g.setName(name);
        g.setPhone(phone);
        return (int) db().saveAgent(g);
    }

    /**
     * Same for a client; fields not passed keep the Client defaults.
     */
    static int client(String cid, String name, String cell, String email) {
        Client c = new Client();
        c.setCid(cid);
        c.setName(name);
        c.setCellPhone(cell);
        c.setEmail(email);
        return (int) db().saveClient(c);
    }

    static EditText field(Activity a, int id) {
        return (EditText) a.findViewById(id);
    }

    /**
     * Pairs ids[i] with values[i]; values must be at least as long as ids or the loop throws an
     * index error.
     */
    static void fill(Activity a, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) field(a, ids[i]).setText(values[i]);
    }

    @Test
    public void agentsAreListedSearchedAddedAndEdited() {
        agent("Bob", "555-0102");
        AgentActivity a = open(AgentActivity.class, null);
        a.findViewById(R.id.fab).performClick();
        Intent opened = next(a, AgentFormActivity.class);
        AgentFormActivity form = open(AgentFormActivity.class, opened);
        int[] ids = {R.id.et_agent_name, R.id.et_agent_phone, R.id.et_agent_address, R.id.et_agent_notes};
        assertEquals("", field(form, R.id.et_agent_name).getText().toString());
        // Saving with the name still empty must set an error on the name field and leave the form
        // open.
        shadowOf(form).clickMenuItem(R.id.action_bt_save);
        assertNotNull(field(form, R.id.et_agent_name).getError());
        assertFalse(form.isFinishing());
        fill(form, ids, "Carol", "555-0103", "1 Main St", "senior");
        shadowOf(form).clickMenuItem(R.id.action_bt_save);
        assertTrue(form.isFinishing());
        // Hands the form's result back to the list, as the running system would on return; one
        // seeded row plus the new one gives 2.
        shadowOf(a).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(2, list(a).getCount());

        // Lower-case "car" still finds Carol, so the search ignores case; the single remaining row
        // shows Carol's phone.
        field(a, R.id.et_search).setText("car");
        a.findViewById(R.id.btn_search).performClick();
        assertEquals(1, list(a).getCount());
        assertEquals("555-0103", text(list(a).getAdapter().getView(0, null, list(a)), R.id.agent_phone));
        clickRow(a, 0);
        form = open(AgentFormActivity.class, next(a, AgentFormActivity.class));
        for (int i = 0; i < ids.length; i++) {
            assertEquals(new String[] {"Carol", "555-0103", "1 Main St", "senior"}[i], field(form, ids[i]).getText().toString());
        }
    }

    @Test
    public void agentLongPressActions() {
        int id = agent("Bob", "555-0102");
        int client = client("", "Dan", "", "");
        Policy p = new Policy();
        p.setAgentId(id);
        db().savePolicy(p);
        Appointment ap = new Appointment();
        ap.setAgentId(id);
        ap.setClientId(client);
        db().saveAppointment(ap);
        AgentActivity a = open(AgentActivity.class, null);

        // The last argument picks an item of the row's context menu: 0 edits, 2 and 3 open
        // appointments and policies with agent_id set, 4 dials and 5 texts, with 1 left for the
        // delete at the end.
        longPress(a, 0, 0);
        assertEquals(id, next(a, AgentFormActivity.class).getIntExtra("id", 0));
        longPress(a, 0, 2);
        assertEquals(id, next(a, AppointmentActivity.class).getIntExtra("agent_id", 0));
        longPress(a, 0, 3);
        assertEquals(id, next(a, PolicyActivity.class).getIntExtra("agent_id", 0));
        longPress(a, 0, 4);
        sent(a, "tel", "555-0102");
        longPress(a, 0, 5);
        sent(a, "smsto", "555-0102");

        // Deleting the agent takes its policy and appointment with it; both queries given the
        // agent's id come back empty.
        deleteAfterConfirm(a, () -> longPress(a, 0, 1));
        assertEquals(0, db().getPolicies("", id, 0, 0, 0).size());
        assertEquals(0, db().getAppointments("", 0, id).size());
    }

    @Test
    public void clientFormSavesEveryFieldAndTheListShowsIt() {
        // Set before any screen opens; with this value the form shows the birthday day-month-year
        // with dashes, while the stored value checked below stays year-month-day.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("conf_app_date_format", "1").commit();
        client("X-1", "Eve", "", "");
        ClientActivity a = open(ClientActivity.class, null);
        a.findViewById(R.id.fab).performClick();
        Intent opened = next(a, ClientFormActivity.class);
        ClientFormActivity form = open(ClientFormActivity.class, opened);
        shadowOf(form).clickMenuItem(R.id.action_bt_save);
        assertNotNull(field(form, R.id.et_client_name).getError());
        assertFalse(form.isFinishing());

        int[] ids = {R.id.et_client_cid, R.id.et_client_name, R.id.et_client_email, R.id.et_client_address,
                R.id.et_client_cellphone, R.id.et_client_homephone, R.id.et_client_workphone,
                R.id.et_client_emergency_contact, R.id.et_client_emergency_phone, R.id.et_client_notes};
        String[] values = {"A-77", "Frank", "f@x.example", "2 Elm St", "555-0104", "555-0105", "555-0106", "Gina", "555-0107", "vip"};
        fill(form, ids, values);
        int[] spinners = {R.id.sp_client_type_client_id, R.id.sp_client_gender_id, R.id.sp_client_marital_status_id};
        // Position 1 on all three spinners is saved and later shown in the list as the matching
        // options_type_client text.
        for (int s : spinners) ((Spinner) form.findViewById(s)).setSelection(1);
        form.findViewById(R.id.btn_datepicker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is the fifth month, shown as 05.
        picker.updateDate(1980, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click reach the form's date listener before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("17-05-1980", field(form, R.id.et_client_birthday).getText().toString());
        shadowOf(form).clickMenuItem(R.id.action_bt_save);
        assertTrue(form.isFinishing());
        assertEquals("1980-05-17", db().getClient(shadowOf(form).getResultIntent().getIntExtra("id", 0)).getBirthday());
        shadowOf(a).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        assertEquals(2, list(a).getCount());
        // Both the name and, typed in a different case, the cid find the new client alone among
        // two.
        field(a, R.id.et_search).setText("eve");
        a.findViewById(R.id.btn_search).performClick();
        assertEquals(1, list(a).getCount());
        field(a, R.id.et_search).setText("a-77");
        a.findViewById(R.id.btn_search).performClick();
        assertEquals(1, list(a).getCount());
        String type = a.getResources().getStringArray(R.array.options_type_client)[1];
        assertEquals(type, text(list(a).getAdapter().getView(0, null, list(a)), R.id.client_type_client_id));
        // Opening the row again proves every field, spinner position and the formatted birthday
        // made the round trip through the database.
        clickRow(a, 0);
        form = open(ClientFormActivity.class, next(a, ClientFormActivity.class));
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], field(form, ids[i]).getText().toString());
        for (int s : spinners) assertEquals(1, ((Spinner) form.findViewById(s)).getSelectedItemPosition());
        assertEquals("17-05-1980", field(form, R.id.et_client_birthday).getText().toString());
    }

    @Test
    public void clientLongPressActions() {
        int id = client("X-1", "Eve", "555-0108", "eve@x.example");
        Policy p = new Policy();
        p.setClientId(id);
        db().savePolicy(p);
        Appointment ap = new Appointment();
        ap.setClientId(id);
        ap.setAgentId(agent("Bob", ""));
        db().saveAppointment(ap);
        ClientActivity a = open(ClientActivity.class, null);

        // The client menu differs from the agent one: 2 opens policies searched by the client's
        // name, not an id, then 3 dials, 4 texts and 5 mails.
        longPress(a, 0, 0);
        assertEquals(id, next(a, ClientFormActivity.class).getIntExtra("id", 0));
        longPress(a, 0, 2);
        assertEquals("Eve", next(a, PolicyActivity.class).getStringExtra("search"));
        longPress(a, 0, 3);
        sent(a, "tel", "555-0108");
        longPress(a, 0, 4);
        sent(a, "smsto", "555-0108");
        longPress(a, 0, 5);
        sent(a, "mailto", "eve@x.example");

        // The client row itself is gone too, so getClient returns null.
        deleteAfterConfirm(a, () -> longPress(a, 0, 1));
        assertNull(db().getClient(id));
        assertEquals(0, db().getPolicies("", 0, 0, 0, id).size());
        assertEquals(0, db().getAppointments("", id, 0).size());
    }

    @Test
    public void liteClientListShowsTheAdBanner() {
        // The lite build shows the ad strip on the client list.
        ClientActivity a = open(ClientActivity.class, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.LinearLayoutAds).getVisibility());
    }
}
