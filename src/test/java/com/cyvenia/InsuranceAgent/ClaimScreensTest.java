/*
 * Robolectric tests for the claims list and the claim form, using the database, fixtures and
 * screen helpers inherited from ScreensTestBase. Claims are inserted directly, then the list is
 * checked for order, row text and the effect of its search and filter spinners. The form is driven
 * through failed and successful saves, an activity recreation and a reopen from the list. The
 * remaining tests cover the long-press edit and delete actions and the images button that only
 * works for pro.
 */
package com.cyvenia.InsuranceAgent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvenia.InsuranceAgent.model.Claim;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Claims, through ClaimActivity and ClaimFormActivity. */
@RunWith(RobolectricTestRunner.class)
public class ClaimScreensTest extends ScreensTestBase {

    /**
     * Builds and stores a claim through the inherited db. Status 0 or 1 is given as an int, and a
     * status of 1 shows as "Fulfilled" in the list; the id is narrowed to int.
     */
    int claim(int policy, String date, double amount, int status) {
        Claim c = new Claim();
        c.setPolicyId(policy);
        c.setDate(date);
        c.setAmount(amount);
        c.setStatus(status);
        return (int) db.saveClaim(c);
    }

    static EditText field(ClaimFormActivity f, int id) {
        return (EditText) f.findViewById(id);
    }

    @Test
    public void listShowsClaimsAndItsFiltersNarrowIt() {
        int p1 = policy("P-1", carl, ann, acme, 1);
        int p2 = policy("P-2", dora, bob, zeta, 1);
        claim(p1, "2024-01-10", 100, 0);
        claim(p2, "2024-02-20", 250, 1);
        ClaimActivity a = open(ClaimActivity.class, new Intent());
        // The claim dated 2024-02-20 is listed before the one from 2024-01-10, so the newer claim
        // comes first.
        assertEquals("P-2 - Dora;P-1 - Carl;", titles(a, "claim_policy_client"));
        View row = list(a).getAdapter().getView(0, null, list(a));
        assertEquals("P-2 - Dora", text(row, R.id.claim_policy_client));
        // With the default preferences the date is stored as 2024-02-20 and shown month first, as
        // 02-20-2024.
        assertEquals("02-20-2024", text(row, R.id.claim_date));
        assertEquals("250.0", text(row, R.id.claim_amount));
        assertEquals("Fulfilled", text(row, R.id.claim_status));

        search(a, "Carl");
        assertEquals("P-1 - Carl;", titles(a, "claim_policy_client"));
        // Clearing the search restores both rows before the spinner filter is tried.
        search(a, "");
        select(a, R.id.sp_claim_policy_id, 2);
        assertEquals("P-2 - Dora;", titles(a, "claim_policy_client"));
        // Position 0 cannot be a single-policy filter: with it selected, the status filter at
        // position 1 still finds the claim on P-2.
        select(a, R.id.sp_claim_policy_id, 0);
        select(a, R.id.sp_claim_status_id, 1);
        assertEquals("P-2 - Dora;", titles(a, "claim_policy_client"));

        // A policy_id extra limits the list to that policy's claims.
        ClaimActivity fromPolicy = open(ClaimActivity.class, intent(ClaimActivity.class, "policy_id", p1));
        assertEquals("P-1 - Carl;", titles(fromPolicy, "claim_policy_client"));
        shadowOf(fromPolicy).clickMenuItem(android.R.id.home);
        assertTrue(fromPolicy.isFinishing());
    }

    @Test
    public void formValidatesSavesAndReopensAClaim() {
        // Setting "conf_app_date_format" to "1" switches the form to day-month-year, as
        // "30-06-2024" shows below; commit writes it before the form is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("conf_app_date_format", "1").commit();
        int p = policy("P-1", carl, ann, acme, 1);
        ClaimActivity list = open(ClaimActivity.class, new Intent());
        list.findViewById(R.id.fab).performClick();
        Intent add = next(list, ClaimFormActivity.class);
        ActivityController<ClaimFormActivity> form = Robolectric.buildActivity(ClaimFormActivity.class, add).setup();
        ClaimFormActivity f = form.get();

        // The date is cleared through its tag as well as the amounts, so the first save has no
        // valid required field.
        field(f, R.id.et_claim_date).setTag("");
        setText(f, R.id.et_claim_amount, "");
        setText(f, R.id.et_claim_amount_paid, "");
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        // The policy spinner reports its error through a separate view, because a Spinner has no
        // setError.
        assertEquals(View.VISIBLE, f.findViewById(R.id.sp_claim_policy_id_error).getVisibility());
        assertNotNull(field(f, R.id.et_claim_date).getError());
        assertNotNull(field(f, R.id.et_claim_amount).getError());

        select(f, R.id.sp_claim_policy_id, 1);
        // The month passed to pickDate counts from 0, so 5 gives June and the field shows
        // 30-06-2024.
        pickDate(f, R.id.btn_datepicker1, 2024, 5, 30);
        assertEquals("30-06-2024", field(f, R.id.et_claim_date).getText().toString());
        setText(f, R.id.et_claim_amount, "400");
        // A negative paid amount is rejected while the amount itself now passes, and nothing is
        // saved.
        setText(f, R.id.et_claim_amount_paid, "-5");
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertNull(field(f, R.id.et_claim_amount).getError());
        assertNotNull(field(f, R.id.et_claim_amount_paid).getError());
        assertEquals(0, db.getAllClaims().size());

        setText(f, R.id.et_claim_amount_paid, "0");
        setText(f, R.id.et_claim_notes, "Hail");
        // Status position 1 requires a fulfilled date, so this save fails with a field error and a
        // toast.
        select(f, R.id.sp_claim_status_id, 1);
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertNotNull(field(f, R.id.et_claim_date_fulfilled).getError());
        assertEquals(f.getString(R.string.dialog_claim_date_fulfilled_message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllClaims().size());

        // Month 6 is July, giving 02-07-2024.
        pickDate(f, R.id.btn_datepicker2, 2024, 6, 2);
        assertEquals("02-07-2024", field(f, R.id.et_claim_date_fulfilled).getText().toString());
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertEquals(1, db.getAllClaims().size());
        // The date is changed but not saved before the recreation, to check that the form keeps
        // both its state and the new claim's id.
        pickDate(f, R.id.btn_datepicker1, 2024, 5, 29);
        form.recreate();
        f = form.get();
        // The images button is enabled once the claim has been saved.
        assertTrue(f.findViewById(R.id.btn_images).isEnabled());
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        // Saving after recreation leaves one claim, so the second save updated the stored claim
        // instead of inserting another.
        assertEquals(1, db.getAllClaims().size());

        shadowOf(f).clickMenuItem(android.R.id.home);
        // The form's result is handed to the list the way the system would return it, so the list
        // reloads.
        shadowOf(list).receiveResult(add, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        // The list shows the date picked just before recreation, 29-06-2024, which proves that
        // change was kept and saved.
        assertEquals("29-06-2024;", titles(list, "claim_date"));
        clickRow(list, 0);
        ClaimFormActivity e = open(ClaimFormActivity.class, next(list, ClaimFormActivity.class));
        assertEquals(1, ((Spinner) e.findViewById(R.id.sp_claim_policy_id)).getSelectedItemPosition());
        assertEquals(p, db.getClaim(e.claimId).getPolicyId());
        assertEquals("29-06-2024", field(e, R.id.et_claim_date).getText().toString());
        // The amount entered as "400" is stored as a double and reads back as "400.0".
        assertEquals("400.0", field(e, R.id.et_claim_amount).getText().toString());
        assertEquals("Hail", field(e, R.id.et_claim_notes).getText().toString());
        assertEquals(1, ((Spinner) e.findViewById(R.id.sp_claim_status_id)).getSelectedItemPosition());
        assertEquals("02-07-2024", field(e, R.id.et_claim_date_fulfilled).getText().toString());
    }

    @Test
    public void longPressEditsAndDeletesAClaimWithItsImages() {
        int p = policy("P-1", carl, ann, acme, 1);
        int c = claim(p, "2024-01-10", 100, 0);
        // Attaches an image to the claim so the delete can be checked to remove it as well.
        image(p, c);
        ClaimActivity a = open(ClaimActivity.class, new Intent());

        // In the long-press menu, item 0 edits the claim and item 1 deletes it after a
        // confirmation.
        longPress(a, 0, 0);
        assertEquals(c, next(a, ClaimFormActivity.class).getIntExtra("id", 0));
        longPress(a, 0, 1);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(db.getClaim(c));
        longPress(a, 0, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(db.getClaim(c));
        assertEquals("", titles(a, "claim_policy_client"));
        assertEquals(0, db.getPolicyImages(p, c).size());
    }

    @Test
    public void imagesButtonOpensTheClaimsImagesForPro() {
        int p = policy("P-1", carl, ann, acme, 1);
        int c = claim(p, "2024-01-10", 100, 0);
        ClaimFormActivity f = open(ClaimFormActivity.class, intent(ClaimFormActivity.class, "id", c));
        f.findViewById(R.id.btn_images).performClick();
        // Without a pro license the button shows a toast and starts nothing.
        assertEquals(f.getString(R.string.available_option_only_in_pro), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f).getNextStartedActivity());
        licensePro();
        f.findViewById(R.id.btn_images).performClick();
        // With pro, the image pager opens for the claim and receives both the policy id and the
        // claim id.
        Intent images = next(f, PolicyImagePagerActivity.class);
        assertEquals(p, images.getIntExtra("policy_id", 0));
        assertEquals(c, images.getIntExtra("claim_id", 0));
    }
}
