/*
 * Starts the Mobile Ads SDK when the process starts, before any activity runs, with an empty
 * completion callback, then creates an AppOpenManager given this application instance.
 */
package com.dratero.sqebook436sq;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        new AppOpenManager(this);
    }
}
