package com.cyvenia.InsuranceAgent.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.cyvenia.InsuranceAgent.R;
import com.cyvenia.InsuranceAgent.database.Logger;

/**
 * Base activity with a toolbar-backed action bar and themed context.
 */
public abstract class BaseActivity
    extends AppCompatActivity {
    static final String TAG = "BaseActivity";

    /**
     * Holds either the action bar's themed context or the application context, whichever
     * getThemedContext or getContext set last.
     */
    protected Context context = null;
    protected Toolbar toolbar;
    protected ActionBar actionBar;
    protected int logoPaddingDp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the layout resource id of the activity
     *
     * @return layout id
     */
    protected abstract int getLayoutResId();

    /**
     * The padding must be stored first because initToolbar reads logoPaddingDp.
     */
    protected void setupToolbar(int logoResId, int logoPadding) {
        logoPaddingDp = logoPadding;
        initToolbar(logoResId);
    }

    /**
     * Configure action bar on the activity.
     *
     * @param logoResId non-zero to show the launcher logo; 0 if no logo is required
     */
    protected void initToolbar(int logoResId) {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Only whether logoResId is non-zero matters; the logo set is always
            // R.mipmap.ic_launcher. A padding of 0 also shows no logo, and initDefaultToolbar
            // passes 0.
            if (logoResId != 0 && logoPaddingDp > 0) { // set toolbar Logo
                toolbar.setLogo(R.mipmap.ic_launcher);
                Drawable logo = toolbar.getLogo();

                // add padding to the image
                for(int iView =0; iView< toolbar.getChildCount(); iView++) {
                    final View view = toolbar.getChildAt(iView);
                    if(view!=null && view.getClass() ==  ImageView.class) {
                        final ImageView imageView = (ImageView) view;
                        final  Drawable drawable = imageView.getDrawable();
                        if(drawable == logo) {
                            // dp to px, truncated: 8 dp at density 2.0 gives 16 px, and 3 dp at
                            // density 1.5 gives 4 px.
                            int padding = (int) (logoPaddingDp * getResources().getDisplayMetrics().density);  // dp to px

                            //Make drawable fit the image view
                            imageView.setAdjustViewBounds(true);

                            imageView.setPadding(padding, padding, padding, padding);
                        }
                    }
                }
            }

            // Must run before getSupportActionBar, otherwise the action bar is not backed by this
            // toolbar.
            setSupportActionBar(toolbar);

            actionBar = getSupportActionBar();
            // Taken after the action bar exists, so the context comes from the action bar theme.
            context = getThemedContext();
        } else {
            Logger.log(TAG, "toolbar not found");
        }
    }

    /**
     * Set the navigation drawable icon for the toolbar which will be used to display the "Up" icon or "Hamburger"
     *
     * @param resId drawable resource id
     */
    protected void setNavigationIcon(int resId) {
        // Requires initToolbar to have found R.id.toolbar; toolbar is null otherwise.
        toolbar.setNavigationIcon(resId);
    }

    protected void initDefaultToolbar() {
        initToolbar(0);
    }

    public void setActionBarTitle(String sTitle) {
        // Fetched again on each call, so this works even without initToolbar and does nothing when
        // there is no action bar.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(sTitle);
        }
    }

    public void setActionBarSubtitle(String sSubtitle) {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(sSubtitle);
        }
    }

    public void setActionBarSubtitleRes(int resId) {
        setActionBarSubtitle(getApplicationContext().getResources().getString(resId));
    }

    public Context getContext() {
        if (context == null) {
            context = getApplicationContext();
        }
        return context;
    }

    /**
     * Overwrites the cached context on every call and falls back to getContext when there is no
     * action bar.
     */
    public Context getThemedContext() {
        if (actionBar != null) {
            context = actionBar.getThemedContext();
        } else {
            context = getContext();
        }
        return context;
    }

    @Override
    public void setTitle(int resId) {
        // Only the action bar title is set; super.setTitle is not called.
        setActionBarTitle(getApplicationContext().getResources().getString(resId));
    }

    public void hideKeyboard() {
        try
        {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // The input mode only applies when the window next gains focus; an open keyboard is
            // hidden from the focused view.
            View focused = getCurrentFocus();
            if (focused != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            Logger.log("hideVirtualKeyboard Error: ", ex.getMessage());
        }
    }
}
