/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the data of a line chart. */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(List<String> xVals, LineDataSet dataSet) {
        super(xVals, dataSet);
    }
}
