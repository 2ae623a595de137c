/*
 * The three text views start null. Whatever builds a payment row assigns them.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

/**
 * Caches one payment row's text views so getView skips repeated lookups.
 */
public class PaymentRowHolder {
    final PolicyPaymentsAdapter adapter;
    TextView paymentId;
    TextView paymentDate;
    TextView paymentAmount;

    public PaymentRowHolder(PolicyPaymentsAdapter adapter) {
        this.adapter = adapter;
    }
}
