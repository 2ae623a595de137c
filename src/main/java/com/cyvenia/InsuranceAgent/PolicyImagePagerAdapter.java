/*
 * Feeds the image pager. Each page is a new PolicyImageFragment built from the PolicyImage at that
 * index in the shared list. The adapter also tracks the current fragment. getItem can be called
 * for neighbouring pages that are not on screen, so setPrimaryItem resets currentFragment to the
 * page actually shown.
 */
package com.cyvenia.InsuranceAgent;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.cyvenia.InsuranceAgent.model.PolicyImage;

import java.util.List;

public class PolicyImagePagerAdapter extends FragmentStatePagerAdapter {

    final PolicyImagePagerActivity activity;

    List items = null;
    private Fragment currentFragment;

    public PolicyImagePagerAdapter(PolicyImagePagerActivity activity, FragmentManager fm, List items) {
        super(fm);
        this.activity = activity;
        this.items = items;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The raw list is cast to PolicyImage, so every element must be one.
        currentFragment = PolicyImageFragment.newInstance(position, ((PolicyImage) items.get(position)).getImageId(), ((PolicyImage) items.get(position)).getImageBytes());
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based, e.g. position 0 gives "[ 1 ]".
        return "[ " + (position + 1) + " ]";
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }
}
