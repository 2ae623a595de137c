/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the values of a bar chart. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
