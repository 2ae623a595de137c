/*
 * Exercises the policy screens on the data the base class seeds: the list with its search and
 * spinner filters, and the add and edit form with its validation, product details and term length.
 * It also covers the row context menu with its cascading delete, the payments screen with its
 * running balance, and the form buttons gated by PRO. Screens are opened from the intents the
 * previous screen started, so each test also checks the extras passed between them. A finished
 * form's result is handed back to the list by hand, and the list then reloads.
 */
package com.cyvenia.InsuranceAgent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvenia.InsuranceAgent.model.Claim;
import com.cyvenia.InsuranceAgent.model.Payment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Policies and their payments, through PolicyActivity, PolicyFormActivity and PolicyPaymentsActivity. */
@RunWith(RobolectricTestRunner.class)
public class PolicyScreensTest extends ScreensTestBase {
    /**
     * Runs on landscape resources; the row's company view is asserted visible under them.
     */
    @Test
    @Config(qualifiers = "land")
    public void listShowsPoliciesAndItsFiltersNarrowIt() {
        policy("P-1", carl, ann, acme, 1);
        policy("P-2", dora, bob, zeta, 2);
        PolicyActivity a = open(PolicyActivity.class, new Intent());
        // P-2 is listed ahead of P-1 even though P-1 was saved first; each title joins the policy
        // number and the client name.
        assertEquals("P-2 - Dora;P-1 - Carl;", titles(a, "policy_title"));

        // Row 1 is P-1. getView builds it straight from the adapter, so no layout pass is needed.
        View row = list(a).getAdapter().getView(1, null, list(a));
        assertEquals("P-1 - Carl", text(row, R.id.policy_title));
        assertEquals("Acme", text(row, R.id.policy_company));
        assertEquals(View.VISIBLE, row.findViewById(R.id.policy_company).getVisibility());
        assertEquals("Ann", text(row, R.id.policy_agent));
        assertEquals("Auto", text(row, R.id.policy_type));
        // Stored yyyy-MM-dd dates show as MM-dd-yyyy, with start and end joined by a slash.
        assertEquals("01-01-2024 / 01-01-2025", text(row, R.id.policy_dates));
        // endsWith leaves room for whatever label precedes the amount; doubles print with one
        // decimal.
        assertTrue(text(row, R.id.policy_premium).endsWith("1200.0"));
        assertTrue(text(row, R.id.policy_insured_summary).endsWith("5000.0"));

        // A search on the client name keeps only Dora's policy.
        search(a, "Dora");
        assertEquals("P-2 - Dora;", titles(a, "policy_title"));
        // Clearing the search comes first because the filters combine. Position 0 of a filter
        // spinner lets every policy through, and agent position 1 is Ann, the first agent saved.
        search(a, "");
        select(a, R.id.sp_policy_agent_id, 1);
        assertEquals("P-1 - Carl;", titles(a, "policy_title"));
        select(a, R.id.sp_policy_agent_id, 0);
        // Company position 2 is Zeta, the second company saved.
        select(a, R.id.sp_policy_company_id, 2);
        assertEquals("P-2 - Dora;", titles(a, "policy_title"));
        select(a, R.id.sp_policy_company_id, 0);
        // Status position 1 keeps P-1, the policy saved with status 1.
        select(a, R.id.sp_policy_status_id, 1);
        assertEquals("P-1 - Carl;", titles(a, "policy_title"));

        // Launch extras preset the same filters: agent_id, company_id and a search string.
        assertEquals("P-1 - Carl;", titles(open(PolicyActivity.class, intent(PolicyActivity.class, "agent_id", ann)), "policy_title"));
        assertEquals("P-2 - Dora;", titles(open(PolicyActivity.class, intent(PolicyActivity.class, "company_id", zeta)), "policy_title"));
        Intent fromClient = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("search", "Carl");
        assertEquals("P-1 - Carl;", titles(open(PolicyActivity.class, fromClient), "policy_title"));
    }

    @Test
    public void formValidatesSavesAndReopensAPolicy() {
        PolicyActivity list = open(PolicyActivity.class, new Intent());
        // The floating button starts the form with id 0, which marks a new policy.
        list.findViewById(R.id.fab).performClick();
        Intent add = next(list, PolicyFormActivity.class);
        assertEquals(0, add.getIntExtra("id", -1));
        ActivityController<PolicyFormActivity> form = Robolectric.buildActivity(PolicyFormActivity.class, add).setup();
        PolicyFormActivity f = form.get();
        // A new form starts on the first product, Auto, and copies its details.
        assertEquals("Auto cover", ((EditText) f.findViewById(R.id.et_policy_details)).getText().toString());

        // Term length and premium are cleared so the required fields are empty. The client, agent
        // and company spinners are left on their starting entry and show their error views.
        setText(f, R.id.et_policy_term_length, "");
        setText(f, R.id.et_policy_premium, "");
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertEquals(View.VISIBLE, f.findViewById(R.id.sp_policy_client_id_error).getVisibility());
        assertEquals(View.VISIBLE, f.findViewById(R.id.sp_policy_agent_id_error).getVisibility());
        assertEquals(View.VISIBLE, f.findViewById(R.id.sp_policy_company_id_error).getVisibility());
        for (int id : new int[]{R.id.et_policy_number, R.id.et_policy_insured_summary, R.id.et_policy_premium}) {
            assertNotNull(((EditText) f.findViewById(id)).getError());
        }
        // 0.5 is still refused for the insured sum, and nothing is saved while any error stands.
        setText(f, R.id.et_policy_insured_summary, "0.5");
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertNotNull(((EditText) f.findViewById(R.id.et_policy_insured_summary)).getError());
        assertEquals(0, db.getAllPolicies().size());

        // Changing the type replaces the details with the chosen product's, here Home.
        select(f, R.id.sp_policy_type_policy_id, 1);
        assertEquals("Home cover", ((EditText) f.findViewById(R.id.et_policy_details)).getText().toString());
        // Month 2 is March because DatePicker months start at zero, so the field shows 03-15-2024.
        pickDate(f, R.id.btn_datepicker1, 2024, 2, 15);
        pickDate(f, R.id.btn_datepicker2, 2025, 2, 15);
        assertEquals("03-15-2024", ((EditText) f.findViewById(R.id.et_policy_effective_date)).getText().toString());
        // Term length is derived from the two dates: 2024-03-15 to 2025-03-15 gives 12 months.
        assertEquals("12", ((EditText) f.findViewById(R.id.et_policy_term_length)).getText().toString());
        // Client position 2 is Dora, saved after Carl at position 1.
        select(f, R.id.sp_policy_client_id, 2);
        select(f, R.id.sp_policy_agent_id, 1);
        select(f, R.id.sp_policy_company_id, 2);
        select(f, R.id.sp_policy_status_id, 1);
        select(f, R.id.sp_policy_type_payment_id, 2);
        setText(f, R.id.et_policy_details, "Own words");
        setText(f, R.id.et_policy_number, "N-7");
        setText(f, R.id.et_policy_insured_summary, "80000");
        setText(f, R.id.et_policy_premium, "900");
        setText(f, R.id.et_policy_downpayment, "100");
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        // The error views go back to INVISIBLE once a save succeeds.
        assertEquals(View.INVISIBLE, f.findViewById(R.id.sp_policy_client_id_error).getVisibility());
        assertEquals(1, db.getAllPolicies().size());
        // The expiration is edited after the first save, then the form is recreated: it must keep
        // its fields and the saved id across recreation.
        pickDate(f, R.id.btn_datepicker2, 2025, 5, 15);
        form.recreate();
        f = form.get();
        // Payments becomes available once the policy exists.
        assertTrue(f.findViewById(R.id.btn_payments).isEnabled());
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        // Still one policy, so the second save updated the row instead of inserting a new one.
        assertEquals(1, db.getAllPolicies().size());

        f.onBackPressed();
        // The list started the form, so the form's result is delivered to the list by hand, and
        // the list reloads with the new policy.
        shadowOf(list).receiveResult(add, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        assertEquals("N-7 - Dora;", titles(list, "policy_title"));
        clickRow(list, 0);
        PolicyFormActivity e = open(PolicyFormActivity.class, next(list, PolicyFormActivity.class));
        assertEquals("Own words", ((EditText) e.findViewById(R.id.et_policy_details)).getText().toString());
        assertEquals("N-7", ((EditText) e.findViewById(R.id.et_policy_number)).getText().toString());
        // 06-15-2025 shows that the expiration changed after recreation was saved.
        assertEquals("06-15-2025", ((EditText) e.findViewById(R.id.et_policy_expiration_date)).getText().toString());
        // Amounts come back as doubles, 80000 as 80000.0.
        assertEquals("80000.0", ((EditText) e.findViewById(R.id.et_policy_insured_summary)).getText().toString());
        assertEquals("100.0", ((EditText) e.findViewById(R.id.et_policy_downpayment)).getText().toString());
        assertEquals(2, ((Spinner) e.findViewById(R.id.sp_policy_client_id)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) e.findViewById(R.id.sp_policy_type_policy_id)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) e.findViewById(R.id.sp_policy_status_id)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) e.findViewById(R.id.sp_policy_type_payment_id)).getSelectedItemPosition());
        // Loading the saved type kept the own details, but a type change by the user overwrites
        // them with the product's.
        select(e, R.id.sp_policy_type_policy_id, 0);
        assertEquals("Auto cover", ((EditText) e.findViewById(R.id.et_policy_details)).getText().toString());
        select(e, R.id.sp_policy_type_policy_id, 1);
        assertEquals("Home cover", ((EditText) e.findViewById(R.id.et_policy_details)).getText().toString());
        // Home in the action bar finishes the form.
        shadowOf(e).clickMenuItem(android.R.id.home);
        assertTrue(e.isFinishing());
    }

    @Test
    public void longPressEditsDeletesAndOpensClaimsAndPayments() {
        // One policy with a claim, a payment and a claim picture, so the delete can be checked to
        // cascade to all three.
        int p = policy("P-1", carl, ann, acme, 1);
        Claim c = new Claim();
        c.setPolicyId(p);
        c.setAmount(10);
        int claim = (int) db.saveClaim(c);
        Payment pay = new Payment();
        pay.setPolicyId(p);
        pay.setPaymentDate("2024-02-01");
        pay.setPaidAmount(50);
        db.savePayment(pay);
        image(p, claim);
        PolicyActivity a = open(PolicyActivity.class, new Intent());

        // Context menu order: 0 edits, 1 deletes, 2 opens claims and 3 opens payments.
        longPress(a, 0, 0);
        assertEquals(p, next(a, PolicyFormActivity.class).getIntExtra("id", 0));
        longPress(a, 0, 2);
        assertEquals(p, next(a, ClaimActivity.class).getIntExtra("policy_id", 0));
        longPress(a, 0, 3);
        assertEquals(p, next(a, PolicyPaymentsActivity.class).getIntExtra("policy_id", 0));

        longPress(a, 0, 1);
        // Declining leaves the policy in place.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(db.getPolicy(p));
        longPress(a, 0, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming removes the policy, empties the list and deletes its claims, payments and
        // pictures.
        assertNull(db.getPolicy(p));
        assertEquals("", titles(a, "policy_title"));
        assertEquals(0, db.getAllClaims().size());
        assertEquals(0, db.getAllPayments().size());
        assertEquals(0, db.getPolicyImagesByPolicy(p).size());
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void paymentsAreAddedAndDeletedAndTheBalanceFollows() {
        int p = policy("P-1", carl, ann, acme, 1);
        PolicyPaymentsActivity a = open(PolicyPaymentsActivity.class, intent(PolicyPaymentsActivity.class, "policy_id", p));
        // Charge is the premium and credit the 200 down payment, so the balance is 1200 minus 200,
        // which is 1000.
        assertEquals("1200.0", text(a.getWindow().getDecorView(), R.id.et_policy_charge));
        assertEquals("200.0", text(a.getWindow().getDecorView(), R.id.et_policy_credit));
        assertEquals("1000.0", text(a.getWindow().getDecorView(), R.id.et_policy_balance));

        pickDate(a, R.id.btn_datepicker, 2024, 4, 20);
        assertEquals("05-20-2024", text(a.getWindow().getDecorView(), R.id.et_payment_date));
        // Adding with no amount shows the validation toast and adds no row.
        a.findViewById(R.id.btn_add).performClick();
        assertEquals(a.getString(R.string.dialog_validation_message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(a).getAdapter().getCount());

        setText(a, R.id.et_payment_amount, "300");
        a.findViewById(R.id.btn_add).performClick();
        assertEquals("05-20-2024;", titles(a, "payment_date_credit"));
        // Each payment lowers the balance: 1000 minus 300 gives 700.
        assertEquals("700.0", text(a.getWindow().getDecorView(), R.id.et_policy_balance));

        // The row view is built once and its delete button clicked twice. Declining keeps the
        // payment; confirming removes it and the balance returns to 1000.
        View row = list(a).getAdapter().getView(0, null, list(a));
        assertEquals("300.0", text(row, R.id.payment_amount));
        row.findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, list(a).getAdapter().getCount());
        row.findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(a).getAdapter().getCount());
        assertEquals("1000.0", text(a.getWindow().getDecorView(), R.id.et_policy_balance));
    }

    @Test
    public void formButtonsOpenClaimsPaymentsAndImagesForPro() {
        int p = policy("P-1", carl, ann, acme, 1);
        PolicyFormActivity f = open(PolicyFormActivity.class, intent(PolicyFormActivity.class, "id", p));
        // Advances the main looper clock one second, so work the form posts with a delay has run
        // before the buttons are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        f.findViewById(R.id.btn_claims).performClick();
        assertEquals(p, next(f, ClaimActivity.class).getIntExtra("policy_id", 0));
        f.findViewById(R.id.btn_payments).performClick();
        assertEquals(p, next(f, PolicyPaymentsActivity.class).getIntExtra("policy_id", 0));
        f.findViewById(R.id.btn_images).performClick();
        // Without PRO the images button shows a toast and starts nothing.
        assertEquals(f.getString(R.string.available_option_only_in_pro), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f).getNextStartedActivity());
        // The licence is checked at click time: once PRO is bought, the same form opens the pager
        // for the policy with claim_id 0.
        licensePro();
        f.findViewById(R.id.btn_images).performClick();
        Intent images = next(f, PolicyImagePagerActivity.class);
        assertEquals(p, images.getIntExtra("policy_id", 0));
        assertEquals(0, images.getIntExtra("claim_id", -1));
    }
}
