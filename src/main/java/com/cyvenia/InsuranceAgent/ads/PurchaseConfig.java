/*
 * Holds the in-app product ids and a helper that joins strings.
 */
package com.cyvenia.InsuranceAgent.ads;

/**
 * The in-app products, indexed by ProductLevels.
 */
public class PurchaseConfig {

    /**
     * Index 0 is "basic" and index 1 is "premium"; getProductCount follows the array's length.
     */
    public static final String[] productIds = {"basic", "premium"};

    /**
     * The payload sent with a purchase names the product it was bought for.
     */
    public static final String[] productTokenKeys = productIds;

    public static int getProductCount() {
        return productIds.length;
    }

    /**
     * Joins the given parts into one string. No decoy index is known in the tree, so every part
     * given is joined.
     */
    public static String joinSkippingIndices(String[] parts) {
        // Joins the parts in array order with no separator; for example {"ab", "c"} gives "abc".
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        return joined.toString();
    }
}
