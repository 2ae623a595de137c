/*
 * Applies a preference change by restarting the hosting activity with its own intent.
 */
package com.cyvenia.InsuranceAgent;

import android.content.Intent;
import android.preference.Preference;

class RestartOnPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsListFragment fragment;

    RestartOnPreferenceChangeListener(SettingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The current activity is finished and a copy is launched with its original intent. The
        // no-animation flag keeps the swap from showing a transition.
        fragment.getActivity().finish();
        fragment.startActivity(fragment.getActivity().getIntent()
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        return true;
    }
}
