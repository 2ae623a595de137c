/*
 * Stand-in for the ad service's banner view (the ad service cannot be had here). It stays empty
 * until loadAd is called, then shows a plain "Ad" placeholder of banner size; destroy clears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * The request is ignored and there is no check, while the library throws IllegalStateException
     * when the ad size or ad unit ID is unset.
     */
    public void loadAd(AdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (AdSize.BANNER.widthDp * density));
        setMinHeight((int) (AdSize.BANNER.heightDp * density));
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setText(null);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
