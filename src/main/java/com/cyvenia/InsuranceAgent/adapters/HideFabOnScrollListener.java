/*
 * Slides a floating view out of sight while a RecyclerView scrolls down and back in when it
 * scrolls up; onScrolled sums scroll distance, and hide or show resets that sum and flips the
 * visibility flag.
 */
package com.cyvenia.InsuranceAgent.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class HideFabOnScrollListener extends RecyclerView.OnScrollListener {

    static final float SCROLL_THRESHOLD = 25;
    float offset = 0;
    private View fab;
    int scrollDistance = 0;
    boolean visible = true;

    public HideFabOnScrollListener(View fab, float offset) {
        this.fab = fab;
        this.offset = offset;
    }

    public View getFab() {
        return fab;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The threshold is checked before dy is added, so with steps of 10 the total reaches 30 on
        // the third event and hiding happens on the fourth.
        if (visible && scrollDistance > SCROLL_THRESHOLD) {
            hide();
        } else if (!visible && scrollDistance < -SCROLL_THRESHOLD) {
            show();
        }
        if ((visible && dy > 0) || (!visible && dy < 0)) {
            scrollDistance += dy;
        }
    }

    public void show() {
        getFab().animate().translationY(offset).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        scrollDistance = 0;
        visible = true;
    }

    public void hide() {
        // The hidden position is 300 pixels below the resting offset that show returns to.
        getFab().animate().translationY(offset + 300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        scrollDistance = 0;
        visible = false;
    }

    public void setFAB(View fab) {
        this.fab = fab;
    }
}
