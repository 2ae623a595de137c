/*
 * Stand-in for the purchase class of the in-app billing helper, part of a store service that
 * cannot be had here. A purchase holds the product's SKU and the payload the app sent with it.
 */
package com.android.vending.billing.util;

public class Purchase {
    private final String sku;
    private final String developerPayload;

    /**
     * The real class is built from the store's JSON data and its signature, and it also gives the
     * order id and token; this stub keeps only the SKU and the payload.
     */
    Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
