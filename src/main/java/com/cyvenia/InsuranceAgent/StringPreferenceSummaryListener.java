/*
 * Shows a preference's new value directly as its summary.
 */
package com.cyvenia.InsuranceAgent;

import android.preference.Preference;

class StringPreferenceSummaryListener implements Preference.OnPreferenceChangeListener {
    final SettingsListFragment fragment;

    StringPreferenceSummaryListener(SettingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        preference.setSummary(newValue.toString());
        // Returning true lets Android store the new value; false would reject the change.
        return true;
    }
}
