/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: a value axis, drawn when enabled, and the value its range starts at. */
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean enabled = true;
    private float axisMinValue = Float.NaN;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    /** NaN until set: the range then starts at the lower of 0 and the smallest value. */
    public float getAxisMinValue() {
        return axisMinValue;
    }
}
