/*
 * Stand-in for the result class of the in-app billing helper, part of a store service that
 * cannot be had here. Only the members the app calls.
 */
package com.android.vending.billing.util;

public class IabResult {
    private final int response;

    /**
     * The real result also takes a message, which getMessage returns; this stub keeps only the
     * response code.
     */
    public IabResult(int response) {
        this.response = response;
    }

    public int getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
