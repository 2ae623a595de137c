/*
 * Launches the dialer, messaging app or mail app for a value by building a scheme URI and starting
 * the matching intent. dialPhone and sendSms are plain aliases of call and sms.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer, the messaging app or the mail app for a phone number or an address.
 */
public class ContactActions {

    public static void call(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed until the
        // user starts it.
        start(context, Intent.ACTION_DIAL, "tel:", phone);
    }

    public static void dialPhone(Context context, String phone) {
        call(context, phone);
    }

    public static void sms(Context context, String phone) {
        start(context, Intent.ACTION_SENDTO, "smsto:", phone);
    }

    public static void sendSms(Context context, String phone) {
        sms(context, phone);
    }

    public static void sendEmail(Context context, String email) {
        start(context, Intent.ACTION_SENDTO, "mailto:", email);
    }

    /**
     * A missing app does nothing.
     */
    private static void start(Context context, String action, String scheme, String value) {
        // The value is URI-encoded before the scheme is added, so "+1 555" becomes
        // "tel:%2B1%20555".
        Intent intent = new Intent(action, Uri.parse(scheme + Uri.encode(value)));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler app is caught here. The failure is logged and the caller is
            // not told.
            Logger.log("ContactActions", e.getMessage());
        }
    }
}
