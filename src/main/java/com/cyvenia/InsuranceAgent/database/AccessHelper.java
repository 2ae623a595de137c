/*
 * Answers layout questions from the current Resources configuration and display metrics. isAllowed
 * combines the large-screen check with the landscape check.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen size and orientation checks used to lay screens out.
 */
public class AccessHelper {

    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp does not change with rotation, so a phone at 411 dp gives false in
        // either orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth(Context context) {
        // Measured in pixels for the current orientation, so the value changes when the device
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Both SIZE_LARGE and SIZE_XLARGE pass, because the size constants rise with screen size.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * @return true if there is room to show the extra details of a list row
     */
    public static boolean isAllowed(Context context) {
        return isLargeScreen(context) || isLandscape(context);
    }
}
