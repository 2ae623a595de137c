/*
 * Index constants into the PurchaseConfig product arrays, with premium at index 1.
 */
package com.cyvenia.InsuranceAgent.ads;

public class ProductLevels {
    public static final int TIER_BASIC = 0;
    public static final int TIER_PREMIUM = 1;
    public static boolean flag;

    public static boolean isUnlocked() {
        return false;
    }
}
