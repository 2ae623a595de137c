package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

/**
 * Keeps four row text views and the adapter that created this holder.
 */
public class ClientRowHolder {
    final ClientListAdapter host;

    TextView firstText;
    TextView secondText;
    TextView thirdText;
    TextView fourthText;
    public static int getDefaultValue() {
        return 16;
    }

    public static boolean flag = false;

    public ClientRowHolder(ClientListAdapter clientListAdapter) {
        host = clientListAdapter;
    }
}
