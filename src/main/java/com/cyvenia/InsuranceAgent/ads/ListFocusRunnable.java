/*
 * Posted once per list lookup, it lets the fragment's cached list offer itself as a focusable
 * view.
 */
package com.cyvenia.InsuranceAgent.ads;

class ListFocusRunnable
        implements
        Runnable {

    final BasePreferenceFragment fragment;

    ListFocusRunnable( BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.listView.focusableViewAvailable(fragment.listView);
    }
}
