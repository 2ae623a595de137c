/*
 * Base activity that drives the in-app billing helper. onCreate builds the helper and starts
 * setup. Setup reports to onIabSetupFinished, which records the outcome in the shared setupOk flag
 * and, when the app is unlicensed, queries the inventory through InventoryListener. startPurchase
 * launches the purchase flow with an encrypted product key as payload. onIabPurchaseFinished
 * matches the returned SKU and checks that payload with verifyPurchase before calling the subclass
 * hooks.
 */
package com.cyvenia.InsuranceAgent.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;
import com.cyvenia.InsuranceAgent.R;
import com.cyvenia.InsuranceAgent.database.Logger;
import com.cyvenia.InsuranceAgent.database.PurchaseVerifier;

public abstract class IapActivity extends BaseActivity implements IabHelper.OnIabPurchaseFinishedListener,
                                                                    IabHelper.OnIabSetupFinishedListener {

    /**
     * Static, so every instance sees the latest setup outcome; startPurchase refuses to run while
     * it is false.
     */
    public static boolean setupOk = false;
    static final String TAG3 = "IAPActivity";
    IabHelper iabHelper;
    IabHelper.QueryInventoryFinishedListener inventoryListener;
    Context context2 = null;

    public IapActivity() {
        super();
        // Created here so that it already exists when setup succeeds and the inventory query
        // starts.
        inventoryListener = new InventoryListener(this);
    }

    /**
     * Nulling the helper makes every later billing callback return early.
     */
    private void disposeHelper() {

        if (iabHelper != null) {
            try {
                iabHelper.dispose();
            }catch(Exception ex) {
                Logger.log("TAG", "BillingHelper dispose error");
            }
        }
        iabHelper = null;
    }

    public void setContext(Context context) {
        context2 = context;
    }
    @Override
    public void onIabSetupFinished(IabResult result) {
        // A helper disposed before setup finished counts as a failure.
        if (iabHelper == null || !result.isSuccess()) {
            Logger.log(TAG3, "In-App Purchase Setup Fail!");
            setupOk = false;
            onSetupFailed();
            return;
        }
        Logger.log(TAG3, "In-App Purchase Setup Success!");
        setupOk = true;

        // The inventory is only queried when the app is not already licensed, so existing premium
        // purchases are only restored for unlicensed installs.
        if (!LicenseChecker.getInstance().isLicensed(this)) {
            iabHelper.queryInventoryAsync(inventoryListener);
            Logger.log(TAG3, "Started query in Inventory!");
        }
        onSetupSucceeded();
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
        if (iabHelper == null)
            return;

        // A cancelled purchase gets no toast and no failure hook.
        if (result.getResponse() == IabHelper.IABHELPER_USER_CANCELLED) {
            // do noting
            return;
        }

        if (result.isFailure()) {
            Toast.makeText(getContext(), R.string.action_iap_purchase_failed, Toast.LENGTH_LONG).show();
            onPurchaseFailed(result);
            return;
        }

        // If no configured product id matches the SKU, the method ends without any toast or hook.
        for(int i = 0; i < PurchaseConfig.getProductCount(); i++) {

            // Purchase succeeded
            if (PurchaseConfig.productIds[i].equals(info.getSku())) {
                // We only verify the token, we can execute any other purchase cmds here

                if (verifyPurchase(info, i)) {
                    Toast.makeText(getContext(), R.string.action_iap_purchase_succeed, Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(getContext(), R.string.action_iap_invalid_code, Toast.LENGTH_LONG).show();
                    return;
                }

                onPurchaseSucceeded(result, info);
                // No need to check any other tokens
                return;
            }
        }
    }
    /**
     * Decrypts the purchase's developer payload and reports the purchase valid only if the result
     * equals the product's token key at the same index.
     */
    boolean verifyPurchase(Purchase p, int productIndex) {
        boolean valid = false;
        String secretToken = p.getDeveloperPayload();
        try {
            // Decrypt the string; it has to match the product key
            PurchaseVerifier purchaseVerifier = new PurchaseVerifier();

            if (PurchaseConfig.productTokenKeys[productIndex].equals(purchaseVerifier.decrypt("com.example.insurance_agent", secretToken))) {
                valid = true;
            }
        }
        catch(Exception ex) {
            // If anything fails, we invalidate the purchase except for the first product
            ex.printStackTrace();
            valid = productIndex == 0;
        }
        return valid;
    }

    /**
     * Requires setup to have succeeded and the helper to still exist; otherwise it toasts or
     * silently does nothing.
     */
    protected void startPurchase(int productIndex) {

        if (!setupOk) {
            Toast.makeText(getContext(), R.string.action_iap_cant_setup, Toast.LENGTH_LONG).show();
            return;
        }

        if (iabHelper != null) {
            // Encrypt the product key into the payload
            String secretToken = PurchaseConfig.productTokenKeys[productIndex];
            try {
                PurchaseVerifier purchaseVerifier = new PurchaseVerifier();
                secretToken = purchaseVerifier.encrypt("com.example.insurance_agent", PurchaseConfig.productTokenKeys[productIndex]);
            }
            catch (Exception ex) {
                // We ignore this error
            }

            // 10001 is the request code that comes back through onActivityResult to
            // handleActivityResult.
            iabHelper.launchPurchaseFlow(this,
                                    PurchaseConfig.productIds[productIndex],
                                    10001, this, secretToken);
        }
    }

    protected void onPurchaseFailed(IabResult result) {
    }
    protected void onPurchaseSucceeded(IabResult result, Purchase info) {

        // Only the premium SKU triggers the checksum call and its toast; every success still ends
        // in onIapFinished.
        if (info.getSku().equals(PurchaseConfig.productIds[ProductLevels.TIER_PREMIUM])) {
            LicenseChecker.getInstance().verifyChecksum(this, 28);
            Toast.makeText(this, R.string.action_iap_valid_pro, Toast.LENGTH_SHORT).show();
        }
        onIapFinished();
    }

    protected void onIapFinished() {
    }
    protected void onSetupFailed() {
        Logger.log(TAG3, "In-App Purchases - Setup Fail");
        onIapFinished();
    }
    protected void onSetupSucceeded() {
        Logger.log(TAG3, "In-App Purchase Setup Success!");
        onIapFinished();
    }
    protected void onNoProPurchase() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (iabHelper != null && !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cancelled stays the activity result unless something sets another one later.
        setResult(RESULT_CANCELED);

        // The helper's key is joined from LicenseChecker's check values, and setup must start
        // before any purchase or query.
        iabHelper = new IabHelper(getContext(), PurchaseConfig.joinSkippingIndices(LicenseChecker.getCheckValues()));
        iabHelper.enableDebugLogging(false, "com.example.insurance_agent");
        iabHelper.startSetup(this);
        LicenseChecker.getInstance().logSideLoadedStatus(this);
    }


    @Override
    protected void onDestroy() {
        disposeHelper();
        super.onDestroy();
    }
}
