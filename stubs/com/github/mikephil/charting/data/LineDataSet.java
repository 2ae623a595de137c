/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the values of a line chart with the look of its line and points. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int circleColor = Color.GRAY;
    private float lineWidth = 1f, circleRadius = 4f;
    private boolean drawCircleHole = true, drawFilled = false;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setColor(int color) {
        setColors(new int[]{color});
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }
}
