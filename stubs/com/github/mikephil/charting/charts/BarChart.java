/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: a bar chart, one bar per value in its colour with the value above it. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    @Override
    protected void drawValues(Canvas canvas, RectF plot, float slot, float min, float max) {
        // Only the first data set is drawn, whereas the library's bar chart draws every set.
        BarDataSet set = data.getDataSetByIndex(0);
        float base = Math.min(plot.bottom, yFor(0, plot, min, max));
        for (BarEntry e : set.getYVals()) {
            float x = plot.left + slot * (e.getXIndex() + 0.5f), y = yFor(e.getVal(), plot, min, max);
            paint.setColor(set.getColor(e.getXIndex()));
            canvas.drawRect(x - slot * 0.35f, Math.min(y, base), x + slot * 0.35f, Math.max(y, base), paint);
            drawValue(canvas, set, e.getVal(), x, Math.min(y, base) - dp(2));
        }
    }
}
