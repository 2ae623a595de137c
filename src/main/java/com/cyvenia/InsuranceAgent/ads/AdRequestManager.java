/*
 * Hands out one lazily built AdRequest through a single shared manager instance, so every caller
 * that asks for a request receives the same object.
 */
package com.cyvenia.InsuranceAgent.ads;

import com.cyvenia.InsuranceAgent.database.Logger;
import com.google.android.gms.ads.AdRequest;

/**
 * AdRequest singleton class
 */
public class AdRequestManager {
    static final String TAG = "Ads";
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private static AdRequest adRequest = null;
    private static AdRequestManager instance = null;

    private AdRequestManager() {
    }

    public static synchronized AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    /**
     * Builds the request with default builder options on the first call and caches it in a static
     * field, so later calls skip both building and logging.
     */
    public AdRequest getAdRequest() {
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
            Logger.log(TAG, "Ads // normal mode");
        }
        return adRequest;
    }

    //prevent from cloning via clone()
    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException("Clone is not allowed.");
    }
}
