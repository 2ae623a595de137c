/*
 * Gives each screen test a fresh database seeded with two agents, companies, clients and products,
 * whose ids subclasses pass to the screens. Static helpers open activities, drive lists, spinners,
 * date pickers and dialogs, and read which screen was started next. Every helper that triggers
 * work idles the main looper afterwards, so assertions see the finished result. After each test
 * the database is closed and the static paid purchases are cleared, so a PRO purchase does not
 * carry into the next test.
 */
package com.cyvenia.InsuranceAgent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.vending.billing.util.IabHelper;
import com.cyvenia.InsuranceAgent.ads.ProductLevels;
import com.cyvenia.InsuranceAgent.ads.PurchaseConfig;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.model.Agent;
import com.cyvenia.InsuranceAgent.model.Client;
import com.cyvenia.InsuranceAgent.model.Company;
import com.cyvenia.InsuranceAgent.model.Policy;
import com.cyvenia.InsuranceAgent.model.PolicyImage;
import com.cyvenia.InsuranceAgent.model.Product;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Seed data and screen helpers shared by the policy and claim screen tests. */
public abstract class ScreensTestBase {
    InsuranceDatabase db;
    /**
     * Row ids of the seeded data. Save order fixes their spinner positions: Ann, Acme and Carl
     * come before Bob, Zeta and Dora.
     */
    int ann, bob, acme, zeta, carl, dora, auto, home;

    @Before
    public void seed() {
        db = new InsuranceDatabase(RuntimeEnvironment.getApplication());
        ann = agent("Ann");
        bob = agent("Bob");
        acme = company("Acme");
        zeta = company("Zeta");
        carl = client("Carl");
        dora = client("Dora");
        // Id 0 asks for a new row. The details texts are what the policy form copies when the type
        // changes.
        auto = (int) db.saveProduct(new Product(0, "Auto", "Auto cover"));
        home = (int) db.saveProduct(new Product(0, "Home", "Home cover"));
    }

    @After
    public void close() {
        db.closeDatabase();
        // paidPurchases is static, so without this it would keep PRO bought for every later test.
        IabHelper.paidPurchases.clear();
    }

    /** Buys PRO through the menu, with the purchase recorded as paid in the billing stand-in. */
    static void licensePro() {
        MenuActivity menu = open(MenuActivity.class, null);
        // The premium tier's product id must be recorded as paid before the upgrade item is
        // clicked; idle lets the purchase handling finish.
        IabHelper.paidPurchases.put(PurchaseConfig.productIds[ProductLevels.TIER_PREMIUM], null);
        shadowOf(menu).clickMenuItem(R.id.action_pro_upgrade);
        idle();
    }

    int agent(String name) {
        Agent a = new Agent();
        a.setName(name);
        return (int) db.saveAgent(a);
    }

    int company(String name) {
        Company c = new Company();
        c.setName(name);
        return (int) db.saveCompany(c);
    }

    int client(String name) {
        Client c = new Client();
        c.setName(name);
        return (int) db.saveClient(c);
    }

    int policy(String number, int client, int agent, int company, int status) {
        Policy p = new Policy();
        p.setPolicyNumber(number);
        p.setClientId(client);
        p.setAgentId(agent);
        p.setCompanyId(company);
        p.setTypeId(auto);
        // Fixed figures that the list and payments tests read back: premium 1200 less down payment
        // 200 makes the balance 1000.
        p.setEffectiveDate("2024-01-01");
        p.setExpirationDate("2025-01-01");
        p.setInsuredAmount(5000);
        p.setPremium(1200);
        p.setDownpayment(200);
        p.setStatusId(status);
        int id = (int) db.savePolicy(p);
        // The balance is computed after the save, once the policy has an id.
        db.updatePolicyBalance(id);
        return id;
    }

    void image(int policy, int claim) {
        PolicyImage img = new PolicyImage();
        img.setPolicyId(policy);
        img.setClaimId(claim);
        // No picture bytes: the row exists only to be counted or deleted with its policy.
        db.savePolicyImage(img);
    }

    static void idle() {
        // Runs the tasks on the main looper that are due now; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked at once.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static Intent intent(Class<?> c, String key, int value) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value);
    }

    static ListView list(Activity a) {
        return (ListView) a.findViewById(android.R.id.list);
    }

    static String titles(Activity a, String key) {
        StringBuilder s = new StringBuilder();
        ListView l = list(a);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            // Each item must be a Map, and every value is followed by a semicolon. An empty list
            // gives an empty string, one row gives for example P-1 - Carl;, and a missing key
            // appends null.
            s.append(((Map) l.getAdapter().getItem(i)).get(key)).append(";");
        }
        return s.toString();
    }

    /** Types the text into the search box and presses the search button. */
    static void search(Activity a, String text) {
        setText(a, R.id.et_search, text);
        a.findViewById(R.id.btn_search).performClick();
    }

    static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        // Spinner selection listeners run through the looper, so idling lets the screen react
        // before the test reads it.
        idle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the date button, sets the picker to the date and accepts it. */
    static void pickDate(Activity a, int buttonId, int year, int month, int day) {
        a.findViewById(buttonId).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month counts from zero, as DatePicker does.
        d.getDatePicker().updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Answers the latest confirmation dialog with the given button. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets the button handler's posted work finish.
        idle();
    }

    static void clickRow(Activity a, int position) {
        ListView l = list(a);
        // Builds a fresh row view for the position, so the click works even when that row is not
        // laid out.
        l.performItemClick(l.getAdapter().getView(position, null, l), position, l.getAdapter().getItemId(position));
    }

    /** Long-presses the list row and picks the context menu item at the position. */
    static void longPress(Activity a, int row, int item) {
        // getChildAt counts visible children, not adapter positions, so the row must be on screen.
        // The menu appears as an AlertDialog list, and the item is picked by its index.
        list(a).getChildAt(row).performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        idle();
    }

    static Intent next(Activity a, Class<?> expected) {
        // Takes the next started intent, so each call consumes one. The assert fails if a
        // different screen was started, and a NullPointerException follows when none was.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }
}
