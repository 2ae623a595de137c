/*
 * Passes the settings fragment's host activity to AppRater.shareApp when clicked.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

import com.cyvenia.InsuranceAgent.database.AppRater;

/**
 * Shares the app from the settings screen.
 */
class ShareButtonListener implements View.OnClickListener {
    final SettingsListFragment fragment;

    ShareButtonListener(SettingsListFragment fragment) {
        // Only the fragment is held, and its activity is looked up on each click, so the current
        // host is always the one used.
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Needs the fragment to be attached, since getActivity() is passed on.
        AppRater.shareApp(fragment.getActivity());
    }
}
