package com.cyvenia.InsuranceAgent.ads;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.cyvenia.InsuranceAgent.R;
import com.cyvenia.InsuranceAgent.database.Logger;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Extension of BaseActivity for activities that show a banner ad.
 */
public abstract class AdBannerActivity extends BaseActivity {
    static final String TAG = "AdsActivity";
    /**
     * Static, so a value read from one intent stays in effect for every later AdBannerActivity
     * until another intent carries "isTEST". Here it only changes the container background.
     */
    protected static boolean testMode = false;        // ad request in test mode
    protected LinearLayout adContainer = null;
    protected AdView adView = null;
    protected AdSize adSize = AdSize.BANNER;

    /**
     * Shows the banner ad for unlicensed users, hides it otherwise.
     */
    public void loadAds() {
        // Any exception during lookup or loading is swallowed without logging, so the ad is simply
        // not shown.
        try {
            // retrieve the ad container
            adContainer = findViewById(R.id.LinearLayoutAds);

            if (adContainer != null) {
                // check whether it's a paid user
                if (!LicenseChecker.getInstance().isLicensed(this)) {
                    adContainer.setVisibility(LinearLayout.VISIBLE);
                    if (testMode) {
                        adContainer.setBackgroundColor(Color.parseColor("#FFFF99"));   // indicate it's in test mode
                    }
                    // is free user, then show ads
                    AdRequestManager adRequestManager = AdRequestManager.getInstance();
                    adView = findViewById(R.id.ad);
                    // The request object is shared through AdRequestManager, so every banner loads
                    // with the same request.
                    adView.loadAd(adRequestManager.getAdRequest());    // asynchronously fetch the ad.
                } else {
                    // licensed user, no ad required.
                    adView = findViewById(R.id.ad);
                    if (adView != null) {
                        // onPause and onResume skip licensed users, so this view is not paused or
                        // resumed after being destroyed here.
                        adView.destroy();
                    }
                    adContainer.setVisibility(LinearLayout.GONE);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // process extra screen options in the intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra is read only when present, so an intent without "isTEST" keeps the
            // previous static value.
            if (extras.containsKey("isTEST")) {
                testMode = extras.getBoolean("isTEST");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Call {@link com.google.android.gms.ads.AdView#destroy()} to prevent memory leaks.
        if (adView != null) {
            // Runs before super.onDestroy so the ad view is released while the activity is still
            // alive.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Call {@link com.google.android.gms.ads.AdView#pause()} on the {@link com.google.android.gms.ads.AdView}.
        if (!LicenseChecker.getInstance().isLicensed(this)) {
            if (adView != null) {
                adView.pause();
                Logger.log(TAG, "Pause Ads");
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume runs after super.onResume, mirroring onPause, which pauses before super.onPause.
        if (!LicenseChecker.getInstance().isLicensed(this)) {
            // Call {@link com.google.android.gms.ads.AdView#resume()} on the {@link com.google.android.gms.ads.AdView}.
            if (adView != null) {
                adView.resume();
                Logger.log(TAG, "Resume Ads");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
