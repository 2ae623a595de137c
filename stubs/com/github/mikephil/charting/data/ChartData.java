/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the x labels of a chart and its data set. */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<String> xVals;
    private final T dataSet;

    public ChartData(List<String> xVals, T dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    /** Holds one data set, at index 0. */
    public T getDataSetByIndex(int index) {
        return index == 0 ? dataSet : null;
    }
}
