/*
 * Refreshes a list preference's summary whenever its value changes. The new value is looked up
 * through ListSummaryProvider.
 */
package com.cyvenia.InsuranceAgent;

import android.preference.Preference;

import com.cyvenia.InsuranceAgent.database.ListSummaryProvider;

class ListPreferenceSummaryListener implements Preference.OnPreferenceChangeListener {
    final SettingsListFragment fragment;

    ListPreferenceSummaryListener(SettingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue must be a numeric String. For example "2" is passed as 2, and anything else
        // throws.
        preference.setSummary(ListSummaryProvider.getSummary(
                fragment.getActivity(), Integer.parseInt((String) newValue)));
        return true;
    }
}
