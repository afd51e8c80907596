/*
 * Constructing the manager registers it for every activity's lifecycle and starts the first ad
 * load. The load callback stores the ad in appOpenAd. onActivityStarted and onActivityStopped keep
 * startedActivities as a count of started activities. Only when that count rises from 0 does a
 * held ad get a content callback, leave the field and show. Dismissal or a failed show calls
 * loadAd again, so loading and showing take turns on the one field.
 */
package com.dratero.sqebook436sq;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app-open ad loaded and shows it when the app comes to the foreground, that is when an
 * activity starts while no other one is started. A shown ad is dropped; once it closes or fails
 * to show, another one is loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Used both to register the callbacks and as the Context for loading and for reading the ad
     * unit id.
     */
    public Application application;
    public AppOpenAd appOpenAd;
    /**
     * Zero while no activity is between onStart and onStop.
     */
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Only success is handled, so a failed load leaves the field as it was.
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the count before this start. Going from one activity to
        // another starts the new one before the old one stops, so the count goes 1 to 2 and no ad
        // shows.
        if (startedActivities++ == 0 && appOpenAd != null) {
            // Set before show so that closing or failing always triggers the next load.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    loadAd();
                }
            });
            // The field is cleared before show, so a later 0-to-1 start cannot show the same ad
            // object again.
            AppOpenAd shown = appOpenAd;
            appOpenAd = null;
            shown.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Balances the increment in onActivityStarted.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
