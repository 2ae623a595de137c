/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: one bar's value. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
