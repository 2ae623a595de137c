/*
 * Handles the inventory query started after billing setup. It forwards failures to the activity's
 * failure hook. When a premium purchase is present and its payload verifies, it calls the checksum
 * and finish hook.
 */
package com.cyvenia.InsuranceAgent.ads;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;

class InventoryListener
        implements IabHelper.QueryInventoryFinishedListener {

    final IapActivity activity;
    InventoryListener(IapActivity act) {
        this.activity = act;
    }
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

        // A disposed helper means the activity is gone, so the result is dropped.
        if (activity.iabHelper == null)
            return;

        if (result.isFailure()) {
            activity.onPurchaseFailed(result);
            return;
        }

        if (inventory.hasPurchase(PurchaseConfig.productIds[ProductLevels.TIER_PREMIUM])) {
            Purchase proPurchase = inventory.getPurchase(PurchaseConfig.productIds[ProductLevels.TIER_PREMIUM]);

            if (proPurchase != null) {
                if (this.activity.verifyPurchase(proPurchase, ProductLevels.TIER_PREMIUM)) {
                    LicenseChecker.getInstance().verifyChecksum(this.activity.getContext(), 28);
                    activity.onIapFinished();
                }
            }
        }

        // Runs on every successful query, including after a premium purchase has verified.
        activity.onNoProPurchase();
    }
}
