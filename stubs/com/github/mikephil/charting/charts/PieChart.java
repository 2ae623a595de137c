/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: a pie chart, one slice per value in its colour with its x label and value on it, around
 * a hole that shows the center text. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private String centerText = "";
    private float centerTextSize = 12f;

    public PieChart(Context context) {
        super(context);
    }

    public void setCenterText(String text) {
        centerText = text;
        invalidate();
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSetByIndex(0);
        float total = 0;
        for (Entry e : set.getYVals()) {
            total += e.getVal();
        }
        float radius = Math.min(area.width(), area.height()) / 2, cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270;
        for (Entry e : set.getYVals()) {
            float sweep = total > 0 ? e.getVal() / total * 360f * phaseY : 0;
            if (sweep <= 0) {
                continue;
            }
            paint.setColor(set.getColor(e.getXIndex()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            float x = cx + (float) Math.cos(middle) * radius * 0.75f, y = cy + (float) Math.sin(middle) * radius * 0.75f;
            text(canvas, data.getXVals().get(e.getXIndex()), x, y, set.getValueTextSize(), Paint.Align.CENTER);
            drawValue(canvas, set, e.getVal(), x, y + dp(set.getValueTextSize()) * 1.2f);
            angle += sweep;
        }
        // The hole is always white at half the radius, with no translucent ring around it and no
        // setter for either, unlike the library's setHoleRadius and setTransparentCircleRadius.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.5f, paint);
        String[] lines = centerText.split("\n");
        float lineHeight = dp(centerTextSize) * 1.2f, top = cy - lines.length * lineHeight / 2;
        for (int i = 0; i < lines.length; i++) {
            text(canvas, lines[i], cx, top + (i + 0.8f) * lineHeight, centerTextSize, Paint.Align.CENTER);
        }
    }
}
