/*
 * Robolectric tests for the companies list, the company form and a company's contacts screen, run
 * against the real database. Each test seeds rows through a fresh InsuranceDatabase, opens screens
 * with ScreensTestBase helpers, and checks lists, field errors, toasts and the intents the screens
 * start. Child forms are closed and their results passed back by hand, which is what makes the
 * parent list reload. The static helpers here also cover the delete confirmation flow and checking
 * outgoing phone, message and mail intents.
 */
package com.cyvenia.InsuranceAgent;

import static com.cyvenia.InsuranceAgent.ScreensTestBase.answer;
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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.model.Company;
import com.cyvenia.InsuranceAgent.model.Contact;
import com.cyvenia.InsuranceAgent.model.Policy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Companies and their contacts, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class CompaniesTest {
    static InsuranceDatabase db() {
        // A new InsuranceDatabase is returned on every call and none is closed here.
        return new InsuranceDatabase(RuntimeEnvironment.getApplication());
    }

    static int company(String name) {
        Company c = new Company();
        c.setName(name);
        // The company is saved with only a name; saveCompany's id is narrowed to int.
        return (int) db().saveCompany(c);
    }

    /** Asks to delete, cancels (the row stays), asks again and confirms (the row goes). */
    static void deleteAfterConfirm(Activity a, Runnable ask) {
        // The row count is taken before asking, so the check works for any list length, and ask
        // may be a long-press item or a popup action.
        int rows = list(a).getCount();
        ask.run();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(rows, list(a).getCount());
        ask.run();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(rows - 1, list(a).getCount());
    }

    /** Checks the data of the intent the screen sent to the phone, message or mail app. */
    static void sent(Activity a, String scheme, String to) {
        // getNextStartedActivity removes the intent from the queue, so consecutive calls check the
        // started intents in order.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(scheme, i.getData().getScheme());
        assertEquals(to, i.getData().getSchemeSpecificPart());
    }

    /** Closes a child form and hands its result back to the list, as the system does. */
    static void back(Activity parent, Intent opened, Activity child) {
        // The form is closed with the back key here, not a menu item, so this path must also set a
        // result the list reacts to.
        child.onBackPressed();
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(opened, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void listShowsCompaniesAndSearchNarrowsIt() {
        company("Acme");
        company("Globex");
        CompanyActivity a = open(CompanyActivity.class, null);
        assertEquals(2, list(a).getCount());
        ((EditText) a.findViewById(R.id.et_search)).setText("glob");
        // The filter only applies when the search button is clicked.
        a.findViewById(R.id.btn_search).performClick();
        assertEquals(1, list(a).getCount());
        assertEquals("Globex", text(list(a).getAdapter().getView(0, null, list(a)), R.id.company_name));
    }

    @Test
    public void newCompanyIsValidatedSavedAndListed() {
        CompanyActivity a = open(CompanyActivity.class, null);
        a.findViewById(R.id.fab).performClick();
        Intent opened = next(a, CompanyFormActivity.class);
        CompanyFormActivity form = open(CompanyFormActivity.class, opened);
        EditText name = (EditText) form.findViewById(R.id.et_company_name);
        View contacts = form.findViewById(R.id.btn_contacts);
        assertEquals("", name.getText().toString());
        // The contacts button stays disabled until the company has been saved and has an id.
        assertFalse(contacts.isEnabled());

        // Saving with an empty name sets a field error and writes nothing.
        shadowOf(form).clickMenuItem(R.id.action_bt_save);
        assertNotNull(name.getError());
        assertEquals(0, db().getAllCompanies().size());

        name.setText("Initech");
        ((EditText) form.findViewById(R.id.et_company_web_page)).setText(" initech.example ");
        shadowOf(form).clickMenuItem(R.id.action_bt_save);
        assertNull(name.getError());
        assertEquals(form.getString(R.string.dialog_saved_message), ShadowToast.getTextOfLatestToast());
        Company saved = (Company) db().getAllCompanies().get(0);
        assertEquals("initech.example", saved.getWebPage());
        // Once saved, both the contacts and the policies buttons are enabled and pass the new
        // company's id.
        assertTrue(contacts.isEnabled() && form.findViewById(R.id.btn_policies).isEnabled());
        contacts.performClick();
        assertEquals(saved.getId(), next(form, CompanyContactsActivity.class).getIntExtra("company_id", 0));
        form.findViewById(R.id.btn_policies).performClick();
        assertEquals(saved.getId(), next(form, PolicyActivity.class).getIntExtra("company_id", 0));

        // Cancelling after a save still leads the list to reload and show the new company.
        shadowOf(form).clickMenuItem(R.id.action_bt_cancel);
        assertTrue(form.isFinishing());
        shadowOf(a).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(1, list(a).getCount());
    }

    @Test
    public void rowOpensCompanyAndSavedChangesShowInTheList() {
        int id = company("Acme");
        CompanyActivity a = open(CompanyActivity.class, null);
        clickRow(a, 0);
        Intent opened = next(a, CompanyFormActivity.class);
        assertEquals(id, opened.getIntExtra("id", 0));
        CompanyFormActivity form = open(CompanyFormActivity.class, opened);
        EditText name = (EditText) form.findViewById(R.id.et_company_name);
        assertEquals("Acme", name.getText().toString());
        assertTrue(form.findViewById(R.id.btn_contacts).isEnabled());
        name.setText("Acme Ltd");
        shadowOf(form).clickMenuItem(R.id.action_bt_save);
        back(a, opened, form);
        assertEquals(1, list(a).getCount());
        // The renamed company replaces the old row instead of being added as a second one.
        assertEquals("Acme Ltd", text(list(a).getAdapter().getView(0, null, list(a)), R.id.company_name));
    }

    @Test
    public void longPressEditsDeletesAndOpensContactsAndPolicies() {
        int id = company("Acme");
        company("Globex");
        Contact c = new Contact();
        c.setCompanyId(id);
        c.setName("Ann");
        c.setPhone("555");
        // A contact and a policy are attached so the delete can be checked to remove them together
        // with the company.
        db().saveContact(c);
        Policy p = new Policy();
        p.setCompanyId(id);
        db().savePolicy(p);
        CompanyActivity a = open(CompanyActivity.class, null);

        // In the long-press menu, item 0 edits, 1 deletes, 2 opens contacts and 3 opens policies.
        longPress(a, 0, 0);
        assertEquals(id, next(a, CompanyFormActivity.class).getIntExtra("id", 0));
        longPress(a, 0, 2);
        assertEquals(id, next(a, CompanyContactsActivity.class).getIntExtra("company_id", 0));
        longPress(a, 0, 3);
        assertEquals(id, next(a, PolicyActivity.class).getIntExtra("company_id", 0));

        deleteAfterConfirm(a, () -> longPress(a, 0, 1));
        assertNull(db().getCompany(id));
        assertEquals(0, db().getContactsByCompany(id).size());
        // The company id is passed as the third argument to getPolicies, and no policy is left for
        // it.
        assertEquals(0, db().getPolicies("", 0, id, 0, 0).size());
    }

    @Test
    public void contactsAreAddedListedDeletedAndReached() {
        int id = company("Acme");
        CompanyContactsActivity a = open(CompanyContactsActivity.class, new Intent().putExtra("company_id", id));
        EditText name = (EditText) a.findViewById(R.id.et_contact_name);
        EditText phone = (EditText) a.findViewById(R.id.et_contact_phone);
        View add = a.findViewById(R.id.btn_add);
        // Adding with both fields empty marks both the name and the phone.
        add.performClick();
        assertNotNull(name.getError());
        assertNotNull(phone.getError());
        name.setText("Ann");
        // A name alone is not enough: the phone error stays and nothing is added.
        add.performClick();
        assertNull(name.getError());
        assertNotNull(phone.getError());
        assertEquals(0, list(a).getCount());

        phone.setText("555-0101");
        ((EditText) a.findViewById(R.id.et_contact_email)).setText("ann@acme.example");
        add.performClick();
        // A successful add clears the input fields for the next contact.
        assertEquals("", name.getText().toString());
        assertEquals(1, list(a).getCount());
        View row = list(a).getAdapter().getView(0, null, list(a));
        assertEquals("555-0101", text(row, R.id.contact_phone));
        assertEquals("ann@acme.example", text(row, R.id.contact_email));

        row.findViewById(R.id.btn_popup).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();
        // The popup's actions turn the contact's phone into tel and smsto intents and its email
        // into a mailto intent.
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.action_call));
        sent(a, "tel", "555-0101");
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.action_sms));
        sent(a, "smsto", "555-0101");
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.action_email));
        sent(a, "mailto", "ann@acme.example");
        deleteAfterConfirm(a, () -> menu.onMenuItemClick(popup.getMenu().findItem(R.id.action_delete)));
    }
}
