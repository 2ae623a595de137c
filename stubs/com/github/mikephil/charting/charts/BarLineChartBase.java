/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the base of the bar and line charts, which draws the value axes and the x labels and
 * leaves the values to the chart. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    /**
     * This is ignored here, as are setScaleEnabled and setPinchZoom, whereas the library turns
     * these gestures on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        // The value range and the labels come from the first data set only, whereas the library
        // spans all sets.
        DataSet<? extends Entry> set = data.getDataSetByIndex(0);
        List<String> labels = data.getXVals();
        float min = 0, max = 0;
        for (Entry e : set.getYVals()) {
            min = Math.min(min, e.getVal());
            max = Math.max(max, e.getVal());
        }
        if (!Float.isNaN(axisRight.getAxisMinValue())) {
            min = axisRight.getAxisMinValue();
        }
        if (max <= min) {
            max = min + 1;
        }
        paint.setTextSize(dp(10));
        float labelHeight = dp(10) * 1.5f, axisWidth = paint.measureText(format.format(max)) + dp(4);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF plot = new RectF(area.left + axisWidth,
                area.top + (bottom ? 0 : labelHeight) + dp(set.getValueTextSize()) * 1.5f,
                area.right - (axisRight.isEnabled() ? axisWidth : 0),
                area.bottom - (bottom ? labelHeight : 0));
        // The left axis is always drawn and has no getter here, whereas the library offers
        // getAxisLeft to style or disable it.
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        text(canvas, format.format(max), plot.left - dp(2), plot.top + dp(5), 10, Paint.Align.RIGHT);
        text(canvas, format.format(min), plot.left - dp(2), plot.bottom, 10, Paint.Align.RIGHT);
        if (axisRight.isEnabled()) {
            canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, paint);
            text(canvas, format.format(max), plot.right + dp(2), plot.top + dp(5), 10, Paint.Align.LEFT);
            text(canvas, format.format(min), plot.right + dp(2), plot.bottom, 10, Paint.Align.LEFT);
        }
        float slot = plot.width() / Math.max(1, labels.size()), lastRight = -Float.MAX_VALUE;
        float room = paint.measureText("0") * xAxis.getSpaceBetweenLabels();
        for (int i = 0; i < labels.size(); i++) {
            float x = plot.left + slot * (i + 0.5f), half = paint.measureText(labels.get(i)) / 2;
            if (x - half < lastRight + room) {
                continue;
            }
            lastRight = x + half;
            text(canvas, labels.get(i), x, bottom ? plot.bottom + labelHeight * 0.8f : plot.top - dp(2), 10, Paint.Align.CENTER);
        }
        drawValues(canvas, plot, slot, min, max);
    }

    /** Draws the values in the plot, slot being the width each x index gets. */
    protected abstract void drawValues(Canvas canvas, RectF plot, float slot, float min, float max);

    /** The y of a value, scaled by the animation phase, within the axis range min to max. */
    protected float yFor(float value, RectF plot, float min, float max) {
        return plot.bottom - (value * phaseY - min) / (max - min) * plot.height();
    }
}
