/*
 * Links a tab strip to the ViewPager of PolicyImagePagerActivity. The superclass receives the
 * pager and switches its page whenever a tab is selected.
 */
package com.cyvenia.InsuranceAgent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Tab listener for the image pager; unselect and reselect events are ignored.
 */
class PolicyImageTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final PolicyImagePagerActivity activity;

    PolicyImageTabSelectedListener(PolicyImagePagerActivity activity, ViewPager viewPager) {
        // The superclass keeps the pager it is given and moves it on each selection.
        super(viewPager);
        // Held for the activity's use; none of the callbacks below read it.
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The superclass moves the ViewPager to the selected tab's page.
        super.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Do nothing
    }
}
