/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the colour table the statistics screen hands to its data sets. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Distinct, saturated colours that black value text stays readable on. */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(230, 97, 1), Color.rgb(94, 160, 230), Color.rgb(120, 190, 60),
            Color.rgb(240, 200, 40), Color.rgb(190, 110, 200)
    };
}
