/*
 * Stand-in for the inventory class of the in-app billing helper, part of a store service that
 * cannot be had here. It holds the purchases the store knows, by SKU.
 */
package com.android.vending.billing.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    /**
     * Only purchases are held here, whereas the real inventory also holds SKU details for
     * getSkuDetails and hasDetails.
     */
    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
