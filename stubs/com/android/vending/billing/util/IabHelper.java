/*
 * Stand-in for the in-app billing helper (a store service that cannot be had here). Setup
 * succeeds. The store holds no paid purchase, so a purchase flow is answered as not paid and the
 * inventory is empty. Only a test's own call records a paid purchase, in paidPurchases; from then
 * on the flow and the inventory return it with the payload the app sent. No signature is checked.
 * Like the real service, every answer comes later through the main looper, not within the call.
 */
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    /**
     * The SKUs the store holds as paid, each with the payload the app last sent for it (null until
     * it sent one). Empty unless a test records a paid purchase: put(sku, null).
     */
    public static final Map<String, String> paidPurchases = new HashMap<>();

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int flowRequestCode;
    private String flowSku;
    private String flowPayload;
    private OnIabPurchaseFinishedListener flowListener;

    /**
     * The key is ignored here, whereas the real helper keeps it to verify the signature of each
     * purchase.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable, String tag) {
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        final Inventory inventory = new Inventory();
        for (Map.Entry<String, String> paid : paidPurchases.entrySet()) {
            inventory.addPurchase(new Purchase(paid.getKey(), paid.getValue()));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK), inventory);
            }
        });
    }

    /**
     * The store's purchase screen closes at once: its result is handed to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity act, String sku, final int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        // No check is made that setup has finished or that no other operation is running, whereas
        // the real helper refuses to launch a flow in either case.
        flowRequestCode = requestCode;
        flowSku = sku;
        flowPayload = extraData;
        flowListener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleActivityResult(requestCode, Activity.RESULT_OK, null);
            }
        });
    }

    /**
     * Answers the purchase flow this helper launched; any other result is not the helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent is not answered as an error here, as the real helper would answer it.
        if (flowListener == null || requestCode != flowRequestCode) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = flowListener;
        flowListener = null;
        if (paidPurchases.containsKey(flowSku)) {
            paidPurchases.put(flowSku, flowPayload);
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK),
                    new Purchase(flowSku, flowPayload));
        } else {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR), null);
        }
        return true;
    }

    public void dispose() {
        // Only the pending flow is forgotten here, whereas the real helper also unbinds from the
        // billing service and marks setup as not done.
        flowListener = null;
    }
}
