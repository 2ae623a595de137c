/*
 * Per-row view cache for the client list. The four text view fields start null and are assigned by
 * whatever builds the row.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

/**
 * Keeps four row text views and the adapter that created this holder.
 */
public class ClientRowHolder {
    final ClientListAdapter adapter;

    TextView clientId;
    TextView clientName;
    TextView clientCellPhone;
    TextView clientType;
    public static int getDefaultValue() {
        return 16;
    }

    public static boolean flag = false;

    public ClientRowHolder(ClientListAdapter adapter) {
        this.adapter = adapter;
    }
}
