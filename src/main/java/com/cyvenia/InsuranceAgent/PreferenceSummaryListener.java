/*
 * Updates a preference's summary from SummaryProvider when its value changes. The value is treated
 * as an integer index.
 */
package com.cyvenia.InsuranceAgent;

import android.preference.Preference;

import com.cyvenia.InsuranceAgent.database.SummaryProvider;

class PreferenceSummaryListener implements Preference.OnPreferenceChangeListener {
    final SettingsListFragment fragment;

    PreferenceSummaryListener(SettingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The cast and parse require newValue to be a String of digits, such as "1". Otherwise an
        // exception is thrown.
        preference.setSummary(SummaryProvider.getSummary(
                fragment.getActivity(), Integer.parseInt((String) newValue)));
        return true;
    }
}
