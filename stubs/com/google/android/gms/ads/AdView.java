// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the banner is a plain
// numbered "Ad" label, and no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener adListener = new AdListener() {};
    private int loads;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
        // A tap on the banner opens the ad, as a tap on a real one does.
        setOnClickListener(v -> {
            adListener.onAdClicked();
            adListener.onAdOpened();
        });
    }

    /**
     * Ignored, and loadAd never checks that this or the size was set, unlike the SDK, which throws
     * if either is missing.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers later, on the main looper: shows the next banner and reports onAdLoaded, unless the
     * banner is destroyed by then.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Ad " + ++loads);
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.LTGRAY);
            banner.setTextColor(Color.BLACK);
            removeAllViews();
            addView(banner);
            adListener.onAdLoaded();
        });
    }

    /** Loads and reports nothing more, and lets go of the listener. */
    public void destroy() {
        destroyed = true;
        adListener = new AdListener() {};
    }
}
