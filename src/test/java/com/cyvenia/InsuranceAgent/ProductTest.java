/*
 * Tests the product list and form against the products DbInitializer seeds. It calls the
 * ScreensTestBase helpers statically without inheriting that class's seed, so only the seeded
 * products exist. Row counts and names are compared with the options_policy_type array. The tests
 * also check that a new product becomes the last policy type, and that deleting a product through
 * the context menu deletes its policies too.
 */
package com.cyvenia.InsuranceAgent;

import static com.cyvenia.InsuranceAgent.ScreensTestBase.answer;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.list;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.longPress;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.next;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.open;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.setText;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.text;
import static com.cyvenia.InsuranceAgent.ScreensTestBase.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.cyvenia.InsuranceAgent.database.DbInitializer;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.model.Policy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Products as a new user sees them: seeded on first start as DbInitializer does it. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String[] seeded;

    @Before
    public void seed() {
        // seeded holds the resource names in order, the array the seeded rows are expected to
        // match in count and order.
        new DbInitializer(ctx).populateProducts();
        seeded = ctx.getResources().getStringArray(R.array.options_policy_type);
    }

    private static ProductActivity screen() {
        // No extras, so the screen opens on the full product list.
        return open(ProductActivity.class, null);
    }

    private static int rows(ProductActivity a) {
        return list(a).getAdapter().getCount();
    }

    @Test
    public void listShowsSeededProductsAndSearchNarrowsIt() {
        ProductActivity a = screen();
        assertEquals(seeded.length, rows(a));
        ListView l = list(a);
        assertEquals(seeded[0], text(l.getAdapter().getView(0, null, l), R.id.product_name));

        setText(a, R.id.et_search, seeded[1]);
        a.findViewById(R.id.btn_search).performClick();
        // Searching for the second name leaves fewer rows than were seeded but keeps that name.
        assertTrue(rows(a) < seeded.length);
        assertTrue(titles(a, "product_name").contains(seeded[1] + ";"));
    }

    @Test
    public void addRefusesEmptyFieldsThenSavesToListAndPolicyTypes() {
        ProductActivity a = screen();
        a.findViewById(R.id.fab).performClick();
        ProductFormActivity f = open(ProductFormActivity.class, next(a, ProductFormActivity.class));
        EditText name = f.findViewById(R.id.et_product_name);
        EditText details = f.findViewById(R.id.et_product_details);
        assertEquals("", name.getText().toString());

        // Both fields are empty, so each gets an error and the form stays open.
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertNotNull(name.getError());
        assertNotNull(details.getError());
        name.setText("Pet insurance");
        // Filling one field clears only its own error; the form still refuses to finish.
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertNull(name.getError());
        assertNotNull(details.getError());
        assertFalse(f.isFinishing());

        details.setText("Vet bills");
        shadowOf(f).clickMenuItem(R.id.action_bt_save);
        assertTrue(f.isFinishing());
        // The new product is listed last. The policy form's type spinner holds it at index
        // seeded.length, right after the seeded products with nothing before them.
        assertTrue(titles(screen(), "product_name").endsWith(";Pet insurance;"));
        PolicyFormActivity p = open(PolicyFormActivity.class, null);
        SpinnerAdapter types = ((Spinner) p.findViewById(R.id.sp_policy_type_policy_id)).getAdapter();
        assertEquals("Pet insurance", types.getItem(seeded.length).toString());
    }

    @Test
    public void contextMenuEditsAndDeletesWithItsPolicies() {
        ProductActivity a = screen();
        // The id of the first row, which a policy is then given as its type.
        int id = (int) list(a).getAdapter().getItemId(0);
        // A separate database handle, since this class has no base seed; it is closed at the end
        // of the test.
        InsuranceDatabase db = new InsuranceDatabase(ctx);
        Policy p = new Policy();
        p.setTypePolicyId(id);
        db.savePolicy(p);

        // Item 0 edits, opening the form on the first product's name.
        longPress(a, 0, 0);
        ProductFormActivity f = open(ProductFormActivity.class, next(a, ProductFormActivity.class));
        assertEquals(seeded[0], ((EditText) f.findViewById(R.id.et_product_name)).getText().toString());

        // Item 1 deletes after a confirmation; declining keeps every row.
        longPress(a, 0, 1);
        answer(Dialog.BUTTON_NEGATIVE);
        assertEquals(seeded.length, rows(a));
        longPress(a, 0, 1);
        answer(Dialog.BUTTON_POSITIVE);
        assertEquals(seeded.length - 1, rows(a));
        // Confirming removes the product and also the policy saved with its type.
        assertNull(db.getProduct(id));
        assertEquals(0, db.getPoliciesByType(id).size());
        db.closeDatabase();
    }
}
