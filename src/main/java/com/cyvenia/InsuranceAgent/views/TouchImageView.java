/*
 * Lets a user pinch-zoom and pan one image inside a paging parent. Pinches change a running scale
 * clamped between 1 and MAX_SCALE and post the matching scale onto a private matrix, and drags
 * while zoomed post translations onto the same matrix. After each change applyMatrix pulls the
 * image back over the view, and at scale 1 it reverts to plain fitting.
 */
package com.cyvenia.InsuranceAgent.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view of the image pager. A pinch zooms the image and a drag pans it while zoomed. Not
 * zoomed, the view leaves horizontal swipes to the parent pager.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Shown only while the scale type is MATRIX; it is reseeded from the fitted image matrix at
     * the start of each zoom.
     */
    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // start from the fitted image
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Clamps the target scale, not the step, so the step is target over current: at
                // scale 3.5 a gesture factor of 1.5 aims at 5.25, is clamped to 4, and gives a
                // step of 4/3.5.
                float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    private boolean isZoomed() {
        return scale > 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isZoomed() && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            applyMatrix();
        }
        // the finger left on the screen goes on panning from where it is
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        if (getParent() != null) {
            // Re-evaluated on every event, so the pager may intercept again as soon as the zoom is
            // back at 1 with one finger down.
            getParent().requestDisallowInterceptTouchEvent(isZoomed() || event.getPointerCount() > 1);
        }
        // Returning true keeps the later events of the gesture coming here even when nothing was
        // consumed.
        return true;
    }

    /**
     * Keeps the zoomed image over the whole view, or centred where it is smaller; back at scale 1
     * the image is fitted again.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (!isZoomed() || drawable == null) {
            scale = 1f;
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        // Per axis, in a 1000-pixel view: an image spanning 100 to 700 is shifted by 100 to centre
        // it, one spanning 120 to 2120 moves back by 120 to close the gap at the start, and one
        // spanning -50 to 1900 stays.
        matrix.postTranslate(shift(bounds.left, bounds.right, getWidth()), shift(bounds.top, bounds.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
