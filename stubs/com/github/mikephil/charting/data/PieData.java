/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the data of a pie chart. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, dataSet);
    }
}
