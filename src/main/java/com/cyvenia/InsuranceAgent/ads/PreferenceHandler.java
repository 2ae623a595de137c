/*
 * Receives bind messages posted by scheduleBind and calls the fragment's bindPreferences on the
 * handler's thread; other message codes are ignored.
 */
package com.cyvenia.InsuranceAgent.ads;

import android.os.Handler;
import android.os.Message;

class PreferenceHandler
        extends
        Handler {

    final BasePreferenceFragment fragment;

    PreferenceHandler( BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage( Message message) {
        switch (message.what) {
            case BasePreferenceFragment.MSG_BIND_PREFERENCES:
                fragment.bindPreferences();
                break;
            default:
                break;
        }
    }
}
