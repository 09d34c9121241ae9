/*
 * Initializes the Audience Network ads SDK once, when the application process starts.
 */
package com.jaldatro.myderamteam;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
