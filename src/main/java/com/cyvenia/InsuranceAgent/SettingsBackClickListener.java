/*
 * Forwards clicks on the settings back control to SettingsActivity.goBack(). This requires the
 * fragment's host to be a SettingsActivity.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener {
    final SettingsListFragment fragment;

    SettingsBackClickListener(SettingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((SettingsActivity) fragment.getActivity()).goBack();
    }
}
