/*
 * Robolectric tests for the main menu: its grid of screens, the settings item, and the pro upgrade
 * through the in-app billing helper. Purchases are simulated by entries in
 * IabHelper.paidPurchases, a static map that is cleared after each test. Each test starts
 * MenuActivity, lets queued main-looper work finish, then checks the license state, the version
 * label, the upgrade item and what the grid opens. The last test stores an encrypted token before
 * startup to check that an existing purchase is restored.
 */
package com.cyvenia.InsuranceAgent;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.vending.billing.util.IabHelper;
import com.cyvenia.InsuranceAgent.ads.LicenseChecker;
import com.cyvenia.InsuranceAgent.ads.PurchaseConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * The pro product is the entry at index 1 of the product ids.
     */
    private static final String PRO = PurchaseConfig.productIds[1];

    @After
    public void clearStore() {
        // The map is static and outlives a test, so a paid entry would otherwise make later tests
        // start as pro.
        IabHelper.paidPurchases.clear();
    }

    private MenuActivity start() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Idles so work the activity posted during startup has run before a test reads the license
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent tap(MenuActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gv_options);
        // The position is passed as both the index and the id; the result is the started intent,
        // or null when nothing was started.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean proItemVisible(MenuActivity activity) {
        return ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_pro_upgrade).isVisible();
    }

    private String version(MenuActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_version)).getText().toString();
    }

    @Test
    public void gridOpensEachScreenAndProductsOnlyForPro() {
        MenuActivity activity = start();
        Class<?>[] screens = {CompanyActivity.class, AgentActivity.class, ClientActivity.class,
                AppointmentActivity.class, PolicyActivity.class, ClaimActivity.class,
                BackupActivity.class, StatisticActivity.class};
        // Grid positions 0 to 7 map in order to the eight screens listed above.
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tap(activity, i).getComponent().getClassName());
        }
        // For a lite user, position 8 starts nothing and shows the pro-only toast.
        assertNull(tap(activity, 8));
        assertEquals(activity.getString(R.string.available_option_only_in_pro), ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidPurchaseFailsAndStaysLite() {
        MenuActivity activity = start();
        // With no entry in paidPurchases the purchase fails, the app stays lite and the upgrade
        // item stays visible.
        shadowOf(activity).clickMenuItem(R.id.action_pro_upgrade);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.action_iap_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(LicenseChecker.getInstance().isLicensed(activity));
        assertEquals("LITE", version(activity));
        assertTrue(proItemVisible(activity));
    }

    @Test
    public void paidPurchaseMakesProAndHidesAds() {
        MenuActivity activity = start();
        // A key with a null value is enough for the purchase flow to treat the product as paid.
        IabHelper.paidPurchases.put(PRO, null);
        shadowOf(activity).clickMenuItem(R.id.action_pro_upgrade);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.action_iap_valid_pro), ShadowToast.getTextOfLatestToast());
        assertTrue(LicenseChecker.getInstance().isLicensed(activity));
        assertEquals("PRO", version(activity));
        assertFalse(proItemVisible(activity));
        assertEquals(ProductActivity.class.getName(), tap(activity, 8).getComponent().getClassName());

        ClientActivity clients = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // After the upgrade, a newly opened screen hides its ads layout.
        assertEquals(View.GONE, clients.findViewById(R.id.LinearLayoutAds).getVisibility());
    }

    @Test
    public void purchaseInTheStoreIsRestoredAtStart() throws Exception {
        // The stored value is the token PurchaseVerifier produces from the given string and the
        // pro product's key, so startup finds the pro purchase already in place.
        IabHelper.paidPurchases.put(PRO, new com.cyvenia.InsuranceAgent.database.PurchaseVerifier()
                .encrypt("com.example.insurance_agent", PurchaseConfig.productTokenKeys[1]));
        MenuActivity activity = start();

        assertTrue(LicenseChecker.getInstance().isLicensed(RuntimeEnvironment.getApplication()));
        assertEquals("PRO", version(activity));
    }
}
