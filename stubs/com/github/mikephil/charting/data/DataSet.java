/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the values of one series with its label, colours and value text size. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    /**
     * Gray by default here, unlike the library, whose data sets start with light blue, rgb(140,
     * 234, 255).
     */
    private int[] colors = {Color.GRAY};
    private float valueTextSize = 10f;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<T> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /** The colours repeat when there are more values than colours. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
