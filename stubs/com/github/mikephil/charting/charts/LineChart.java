/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: a line chart, its values joined by a line, each a circle with the value above it, and
 * the area under the line filled when asked. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    @Override
    protected void drawValues(Canvas canvas, RectF plot, float slot, float min, float max) {
        // Only data set 0 is drawn, while the library draws every data set the chart holds.
        LineDataSet set = data.getDataSetByIndex(0);
        float base = Math.min(plot.bottom, yFor(0, plot, min, max)), lastX = 0;
        Path line = new Path(), fill = new Path();
        for (Entry e : set.getYVals()) {
            float x = plot.left + slot * (e.getXIndex() + 0.5f), y = yFor(e.getVal(), plot, min, max);
            if (line.isEmpty()) {
                line.moveTo(x, y);
                fill.moveTo(x, base);
            } else {
                line.lineTo(x, y);
            }
            fill.lineTo(x, y);
            lastX = x;
        }
        paint.setColor(set.getColor(0));
        if (set.isDrawFilledEnabled()) {
            fill.lineTo(lastX, base);
            fill.close();
            // The fill takes the line colour at alpha 85, while the library fills with its own
            // fill colour, set through setFillColor.
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        float radius = dp(set.getCircleRadius());
        for (Entry e : set.getYVals()) {
            float x = plot.left + slot * (e.getXIndex() + 0.5f), y = yFor(e.getVal(), plot, min, max);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2, paint);
            }
            drawValue(canvas, set, e.getVal(), x, y - radius - dp(2));
        }
    }
}
