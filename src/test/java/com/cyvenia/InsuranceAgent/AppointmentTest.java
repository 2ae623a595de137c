/*
 * Exercises the appointment list and form on top of ScreensTestBase, whose seeded clients and
 * agents (carl, dora, ann, bob) and screen helpers are used throughout. Each test starts with two
 * appointments, Carl with Ann and then Dora with Bob a day later. The tests check listing, search,
 * spinner filters, the form's required pickers, date and time picking kept across recreation, and
 * edit and delete from a row. The list is read column by column with titles, which joins a
 * column's texts with semicolons, so an empty result is the empty string.
 */
package com.cyvenia.InsuranceAgent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.model.Appointment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppointmentTest extends ScreensTestBase {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Id of Carl's appointment, the one listed first, used to check edit intents.
     */
    private int first;

    @Before
    public void appointments() {
        first = save(carl, ann, "2024-01-02 09:00:00");
        save(dora, bob, "2024-01-03 10:00:00");
    }

    private int save(int client, int agent, String dateTime) {
        Appointment a = new Appointment();
        a.setClientId(client);
        a.setAgentId(agent);
        a.setDateTime(dateTime);
        return (int) db.saveAppointment(a);
    }

    /**
     * Opens the list with one int extra; the "none" key gives the unfiltered list, and agent_id or
     * client_id start it filtered.
     */
    private static AppointmentActivity screen(String key, int id) {
        return open(AppointmentActivity.class, intent(AppointmentActivity.class, key, id));
    }

    /**
     * Renders the row's view fresh from the adapter and returns the text of one of its fields.
     */
    private static String cell(AppointmentActivity a, int row, int id) {
        ListView l = list(a);
        return text(l.getAdapter().getView(row, null, l), id);
    }

    @Test
    public void listShowsSearchesFiltersAndStartsFiltered() {
        AppointmentActivity a = screen("none", 0);
        assertEquals("Carl;Dora;", titles(a, "appointment_client"));
        assertEquals("Carl", cell(a, 0, R.id.appointment_client));
        assertEquals("Ann", cell(a, 0, R.id.appointment_agent));
        // The list shows the stored date-time through AppSettings.formatDateTime, so the check
        // follows whatever format settings are in force.
        assertEquals(AppSettings.formatDateTime(ctx, "2024-01-02 09:00:00"), cell(a, 0, R.id.appointment_date_time));

        setText(a, R.id.et_search, "do");
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("Dora;", titles(a, "appointment_client"));

        // The search text is cleared first so only the spinners narrow the list from here on.
        setText(a, R.id.et_search, "");
        // indexOfValue turns an id into its spinner position.
        select(a, R.id.sp_appointment_agent_id, a.agentSource.indexOfValue(ann));
        assertEquals("Carl;", titles(a, "appointment_client"));
        // Filters combine: client Dora with agent Ann matches no appointment.
        select(a, R.id.sp_appointment_client_id, a.clientSource.indexOfValue(dora));
        assertEquals("", titles(a, "appointment_client"));

        assertEquals("Bob;", titles(screen("agent_id", bob), "appointment_agent"));
        assertEquals("Carl;", titles(screen("client_id", carl), "appointment_client"));
    }

    @Test
    public void addOpensPresetFormThatRefusesMissingClientOrAgent() {
        AppointmentActivity a = screen("client_id", carl);
        a.findViewById(R.id.fab).performClick();
        AppointmentFormActivity f = open(AppointmentFormActivity.class, next(a, AppointmentFormActivity.class));
        assertEquals("Carl", ((Spinner) f.findViewById(R.id.sp_appointment_client_id)).getSelectedItem().toString());

        // The client is preset from the screen's filter, so only the agent error shows; then the
        // client is cleared to position 0 and the agent set, which flips the errors.
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertEquals(View.INVISIBLE, f.findViewById(R.id.sp_appointment_client_id_error).getVisibility());
        assertEquals(View.VISIBLE, f.findViewById(R.id.sp_appointment_agent_id_error).getVisibility());

        select(f, R.id.sp_appointment_client_id, 0);
        select(f, R.id.sp_appointment_agent_id, f.agentAdapterHelper.indexOfValue(ann));
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertEquals(View.VISIBLE, f.findViewById(R.id.sp_appointment_client_id_error).getVisibility());
        assertEquals(View.INVISIBLE, f.findViewById(R.id.sp_appointment_agent_id_error).getVisibility());
        // Neither attempt saved: the form stays open and only the two seeded appointments exist.
        assertFalse(f.isFinishing());
        assertEquals(2, db.getAllAppointments().size());
    }

    @Test
    public void savesPickedDateAndTimeAsStoredDateTime() {
        // With this hour format value the time field shows 24-hour text.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("conf_app_hour_format", "1").commit();
        ActivityController<AppointmentFormActivity> form = Robolectric.buildActivity(AppointmentFormActivity.class).setup();
        AppointmentFormActivity f = form.get();
        select(f, R.id.sp_appointment_client_id, f.clientAdapterHelper.indexOfValue(dora));
        select(f, R.id.sp_appointment_agent_id, f.agentAdapterHelper.indexOfValue(bob));
        f.findViewById(R.id.btn_timepicker).performClick();
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(14, 30);
        tp.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("14:30", text(f.getWindow().getDecorView(), R.id.et_appointment_time));
        // the date is picked after the time, twice: each pick keeps the time part as it is
        pickDate(f, R.id.btn_datepicker, 2024, 2, 5);
        // pickDate months count from 0, so 2 is the third month.
        pickDate(f, R.id.btn_datepicker, 2024, 2, 6);
        assertEquals(AppSettings.formatDateString("2024-03-06", AppSettings.getDateFormat(ctx)),
                text(f.getWindow().getDecorView(), R.id.et_appointment_date));
        // Recreating the activity checks that the picked date and time survive a configuration
        // change before saving.
        form.recreate();
        f = form.get();
        setText(f, R.id.et_appointment_notes, "Renewal");
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertTrue(f.isFinishing());

        Appointment saved = db.getAppointment(f.appointmentId);
        // Stored as yyyy-MM-dd HH:mm:ss with seconds 00, whatever display formats were chosen
        // above.
        assertEquals("2024-03-06 14:30:00", saved.getDateTime());
        assertEquals("Renewal", saved.getNotes());
        AppointmentActivity a = screen("none", 0);
        // The new appointment comes after the two seeded ones, in row 2.
        assertEquals(AppSettings.formatDateTime(ctx, "2024-03-06 14:30:00"), cell(a, 2, R.id.appointment_date_time));
    }

    @Test
    public void rowAndContextMenuEditAndDelete() {
        AppointmentActivity a = screen("none", 0);
        // A plain click and menu item 0 both open the form on the clicked appointment's id.
        clickRow(a, 0);
        Intent edit = next(a, AppointmentFormActivity.class);
        assertEquals(first, edit.getIntExtra("id", 0));
        AppointmentFormActivity f = open(AppointmentFormActivity.class, edit);
        assertEquals("Ann", ((Spinner) f.findViewById(R.id.sp_appointment_agent_id)).getSelectedItem().toString());
        assertEquals(AppSettings.formatDateString("2024-01-02", AppSettings.getDateFormat(ctx)),
                text(f.getWindow().getDecorView(), R.id.et_appointment_date));
        longPress(a, 0, 0);
        assertEquals(first, next(a, AppointmentFormActivity.class).getIntExtra("id", 0));

        // Item 1 asks first: the negative answer keeps both rows, the positive one removes Carl's.
        longPress(a, 0, 1);
        answer(Dialog.BUTTON_NEGATIVE);
        assertEquals("Carl;Dora;", titles(a, "appointment_client"));
        longPress(a, 0, 1);
        answer(Dialog.BUTTON_POSITIVE);
        assertEquals("Dora;", titles(a, "appointment_client"));
    }

    @Test
    public void liteInstallShowsAdBanner() {
        AppointmentActivity a = screen("none", 0);
        // The lite install carries the ad container and the ad view inside it.
        assertEquals(View.VISIBLE, a.findViewById(R.id.LinearLayoutAds).getVisibility());
        assertNotNull(a.findViewById(R.id.ad));
    }
}
