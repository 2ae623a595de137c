/*
 * Robolectric tests for the settings screen and the rating prompt. They share the application's
 * default preferences and, in one test, the database. Preferences are changed either through a
 * list preference's change listener or by writing the file directly before a screen is built. Each
 * check then reads what a newly built screen shows. The button tests click views in the settings
 * fragment and read the intents the shadow activity recorded, in start order. The rating test
 * writes counters into the "apprater" file and cycles MenuActivity through stop and start.
 */
package com.cyvenia.InsuranceAgent;

import android.support.v7.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvenia.InsuranceAgent.database.AppRater;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.model.Agent;
import com.cyvenia.InsuranceAgent.model.Appointment;
import com.cyvenia.InsuranceAgent.model.Client;
import com.github.mikephil.charting.charts.Chart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit builds a new test instance for each test method, so these fields are read again each
     * time. prefs is the same default file the settings screen persists to, which lets tests both
     * check and preset stored choices.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * setup() takes the activity through create, start and resume, so the fragment and its
     * preferences exist before it is returned. Each call builds a new activity, which is how a
     * choice is shown to survive a reopen. The cast throws if the container holds another fragment
     * type.
     */
    private SettingsListFragment openSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return (SettingsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Mirrors a user's pick: the change listener must accept the value by returning true, and only
     * then does setValue store it. A listener that rejects a valid entry fails the test here. The
     * cast assumes a ListPreference.
     */
    private void choose(Preference preference, String value) {
        assertTrue(preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value));
        ((ListPreference) preference).setValue(value);
    }

    @Test
    public void preferencesShowTheirValuesAndKeepChanges() {
        SettingsListFragment settings = openSettings();
        assertEquals("English", settings.findPreference("conf_app_language").getSummary());
        assertEquals(context.getResources().getStringArray(R.array.date_formats)[0], settings.findPreference("conf_app_date_format").getSummary());
        assertEquals(context.getResources().getStringArray(R.array.hour_formats)[0], settings.findPreference("conf_app_hour_format").getSummary());
        assertEquals(context.getString(R.string.app_default_currency_symbol), settings.findPreference("conf_app_currency").getSummary());

        // The stored value is an index into the display array, so choosing "2" makes the summary
        // entry 2 of date_formats.
        choose(settings.findPreference("conf_app_date_format"), "2");
        assertEquals(context.getResources().getStringArray(R.array.date_formats)[2], settings.findPreference("conf_app_date_format").getSummary());

        settings = openSettings();
        assertEquals("2", prefs.getString("conf_app_date_format", ""));
        assertEquals(context.getResources().getStringArray(R.array.date_formats)[2], settings.findPreference("conf_app_date_format").getSummary());
    }

    @Test
    public void chosenFormatsAndLanguageReachTheScreens() {
        InsuranceDatabase db = new InsuranceDatabase(context);
        Client client = new Client();
        client.setName("Ann");
        client.setBirthday("1980-03-04");
        int clientId = (int) db.saveClient(client);
        Agent agent = new Agent();
        agent.setName("Bob");
        Appointment appointment = new Appointment();
        appointment.setClientId(clientId);
        appointment.setAgentId((int) db.saveAgent(agent));
        appointment.setDateTime("2024-05-06 14:30:00");
        db.saveAppointment(appointment);
        db.closeDatabase();
        // commit() writes synchronously, so the screens built below read date format 1, hour
        // format 1, currency "EUR" and language "en".
        prefs.edit().putString("conf_app_date_format", "1").putString("conf_app_hour_format", "1")
                .putString("conf_app_currency", "EUR").putString("conf_app_language", "en").commit();
        // The JVM default is German, so finding "en" in the form's configuration shows that the
        // language preference chose the resources, not the default locale.
        Locale.setDefault(Locale.GERMANY);

        ClientFormActivity form = Robolectric.buildActivity(ClientFormActivity.class,
                new Intent(context, ClientFormActivity.class).putExtra("id", clientId)).setup().get();
        // Date format 1 puts the day first, so the stored 1980-03-04 shows as 04-03-1980.
        assertEquals("04-03-1980", ((EditText) form.findViewById(R.id.et_client_birthday)).getText().toString());
        assertEquals("en", form.getResources().getConfiguration().locale.getLanguage());

        db = new InsuranceDatabase(context);
        // An empty search text and zero client and agent ids select every appointment, so the one
        // seeded row is first.
        List<Map<String, String>> rows = db.buildAppointmentMaps(db.getAppointments("", 0, 0));
        db.closeDatabase();
        // Format 1 for both date and hour turns 2024-05-06 14:30:00 into a day-first date with
        // 24-hour time and no seconds.
        assertEquals("06-05-2024 14:30", rows.get(0).get("appointment_date_time"));

        StatisticActivity stats = Robolectric.buildActivity(StatisticActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Chart<?> chart = (Chart<?>) ((LinearLayout) stats.findViewById(R.id.chart_area)).getChildAt(0);
        // The currency preference closes the first data set's label in brackets.
        assertTrue(chart.getData().getDataSetByIndex(0).getLabel().endsWith("(EUR)"));
    }

    @Test
    public void rateShareAndAboutButtons() {
        SettingsListFragment settings = openSettings();
        SettingsActivity activity = (SettingsActivity) settings.getActivity();

        settings.getView().findViewById(R.id.btn_rate).performClick();
        // getNextStartedActivity removes the intent it returns, so each button's intent is read
        // right after its own click.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://details?id="));

        settings.getView().findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.action_share_msg), share.getStringExtra(Intent.EXTRA_TEXT));

        settings.getView().findViewById(R.id.btn_about).performClick();
        // The about screen arrives through a fragment transaction, which is run now so that
        // tv_app_thanks exists when it is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        String appName = activity.getString(R.string.app_name);
        TextView thanks = activity.findViewById(R.id.tv_app_thanks);
        assertEquals(activity.getString(R.string.about_thanks).replace("{APP_NAME}", appName), thanks.getText().toString());
        assertFalse(thanks.getText().toString().contains("{APP_NAME}"));
    }

    @Test
    public void rateFallsBackToAMessageThenToTheWebPage() throws Exception {
        SettingsListFragment settings = openSettings();
        // With activity checking on, a start whose intent no activity resolves fails instead of
        // being recorded. Nothing handles the store or web link yet, so the click ends in the
        // msg_rate_fail toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.getView().findViewById(R.id.btn_rate).performClick();
        assertEquals(context.getString(R.string.msg_rate_fail), ShadowToast.getTextOfLatestToast());

        // An activity with an ACTION_VIEW filter for https makes the web link resolve while the
        // store link still does not, so the second click must end on an https intent.
        // CATEGORY_DEFAULT is added because implicit activity intents are matched against it.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, web);
        settings.getView().findViewById(R.id.btn_rate).performClick();
        assertTrue(shadowOf(settings.getActivity()).getNextStartedActivity().getData().toString().startsWith("https://"));
    }

    @Test
    public void rateDialogAfterEnoughLaunchesAndDays() {
        SharedPreferences rater = context.getSharedPreferences("apprater", 0);
        // Thirteen launches already counted, and a first launch 8 × 24 × 60 × 60 × 1000 =
        // 691,200,000 ms before now.
        rater.edit().putLong("launch_count", 13).putLong("date_firstlaunch", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).commit();
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        // The first setup shows no dialog even with these counters; it appears only on the
        // following stop and start.
        assertEquals(null, ShadowDialog.getLatestDialog());

        menu.stop().start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling lets the click's queued work finish before the counters are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rater.getLong("launch_count", 0));
        assertEquals(0, rater.getLong("date_firstlaunch", -1));

        // Counters are raised again before the next start; a first launch at millisecond 1 lies
        // far in the past.
        rater.edit().putLong("launch_count", 20).putLong("date_firstlaunch", 1).commit();
        menu.stop().start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rater.getBoolean("dontshowagain", false));

        // The flag is cleared so the dialog can come back for the positive button.
        rater.edit().putBoolean("dontshowagain", false).commit();
        menu.stop().start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rater.getBoolean("dontshowagain", false));
        // The positive button both sets dontshowagain and opens the store listing through a market
        // details link.
        Uri store = shadowOf(menu.get()).getNextStartedActivity().getData();
        assertTrue(store.toString().startsWith("market://details?id="));
    }
}
