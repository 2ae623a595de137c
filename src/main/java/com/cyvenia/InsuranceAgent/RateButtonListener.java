/*
 * Passes the settings fragment's host activity to AppRater.openStore when clicked.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

import com.cyvenia.InsuranceAgent.database.AppRater;

/**
 * Opens the app's store page from the settings screen.
 */
class RateButtonListener implements View.OnClickListener {
    final SettingsListFragment fragment;

    RateButtonListener(SettingsListFragment fragment) {
        // Only the fragment is held, and its activity is looked up on each click, so the current
        // host is always the one used.
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Needs the fragment to be attached, since getActivity() is passed on.
        AppRater.openStore(fragment.getActivity());
    }
}
