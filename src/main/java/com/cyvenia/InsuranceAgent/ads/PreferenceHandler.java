package com.cyvenia.InsuranceAgent.ads;

import android.os.Handler;
import android.os.Message;

/**
 * Created without a Looper argument, so messages run on the thread that constructed the fragment.
 */
class PreferenceHandler
        extends
        Handler {

    final BasePreferenceFragment fragment;

    PreferenceHandler( BasePreferenceFragment bpf) {
        fragment = bpf;
    }

    @Override
    public void handleMessage( Message message) {
        switch (message.what) {
            // Matches BasePreferenceFragment.MSG_BIND_PREFERENCES.
            case 1:
                fragment.bindPreferences();
                break;
            default:
                break;
        }
    }
}
