/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the base of the chart views. A chart draws its data set with plain Canvas drawing, with
 * the legend and the description, and saves itself as a PNG file. It offers no touch gestures. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final DecimalFormat format = new DecimalFormat("#,##0.##");
    private final Legend legend = new Legend();
    private String description = "", noDataText = "No chart data available";
    private float descriptionTextSize = 8f;
    protected T data;
    /** Share of each value drawn, raised from 0 to 1 by animateY. */
    protected float phaseY = 1f;

    public Chart(Context context) {
        super(context);
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /**
     * The size is stored as given and without a redraw, whereas the library converts it from dp
     * and clamps it to between 6 and 16.
     */
    public void setDescriptionTextSize(float size) {
        descriptionTextSize = size;
    }

    /**
     * This replaces the no-data text itself, whereas the library draws it as a second line beneath
     * that text.
     */
    public void setNoDataTextDescription(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Writes the chart as title.png into the folder pathOnSD of the external storage, made when missing. */
    public boolean saveToPath(String title, String pathOnSD) {
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + pathOnSD);
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(folder, title + ".png"))) {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(dp(8), dp(8), getWidth() - dp(8), getHeight() - dp(8));
        if (data == null || data.getDataSetByIndex(0).getYVals().isEmpty()) {
            text(canvas, noDataText, area.centerX(), area.centerY(), 12f, Paint.Align.CENTER);
            return;
        }
        if (!description.isEmpty()) {
            text(canvas, description, area.right, area.bottom, descriptionTextSize, Paint.Align.RIGHT);
            area.bottom -= dp(descriptionTextSize) * 1.5f;
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, area);
        }
        drawChart(canvas, area);
    }

    /** Draws the data into the area that the legend and the description leave. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    private void drawLegend(Canvas canvas, RectF area) {
        // The legend shows only the first set's label and colour, whereas the library lists one
        // entry for each set or colour.
        DataSet<?> set = data.getDataSetByIndex(0);
        float form = dp(legend.getFormSize()), gap = form > 0 ? form + dp(4) : 0;
        float lineHeight = dp(legend.getTextSize()) * 1.3f;
        paint.setTextSize(dp(legend.getTextSize()));
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : set.getLabel().split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            if (legend.isWordWrapEnabled() && !line.isEmpty() && paint.measureText(next) + gap > area.width()) {
                lines.add(line);
                line = word;
            } else {
                line = next;
            }
        }
        lines.add(line);
        boolean above = legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_CENTER;
        float top = above ? area.top : area.bottom - lines.size() * lineHeight;
        for (int i = 0; i < lines.size(); i++) {
            paint.setTextSize(dp(legend.getTextSize()));
            float left = above ? area.centerX() - (paint.measureText(lines.get(i)) + gap) / 2 : area.left;
            float baseline = top + (i + 0.8f) * lineHeight;
            if (i == 0 && form > 0) {
                paint.setColor(set.getColor(0));
                canvas.drawRect(left, baseline - form, left + form, baseline, paint);
            }
            text(canvas, lines.get(i), left + gap, baseline, legend.getTextSize(), Paint.Align.LEFT);
        }
        if (above) {
            area.top += lines.size() * lineHeight;
        } else {
            area.bottom -= lines.size() * lineHeight;
        }
    }

    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        text(canvas, format.format(value), x, y, set.getValueTextSize(), Paint.Align.CENTER);
    }

    protected void text(Canvas canvas, String text, float x, float y, float sizeDp, Paint.Align align) {
        paint.setColor(Color.BLACK);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
