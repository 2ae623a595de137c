/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the data of a bar chart. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, dataSet);
    }
}
