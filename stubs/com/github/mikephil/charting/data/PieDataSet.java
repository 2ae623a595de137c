/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the values of a pie chart. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }
}
