package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Sends the back click to the hosting settings activity.
 */
class SettingsBackClickListener implements View.OnClickListener {
    final SettingsListFragment fragment;

    SettingsBackClickListener(SettingsListFragment settingsF) {
        fragment = settingsF;
    }

    @Override
    public void onClick(View v) {
        ((SettingsActivity) fragment.getActivity()).goBack();
    }
}
