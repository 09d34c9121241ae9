/*
 * Shows one full-screen interstitial ad, then closes after the ad is dismissed. The ad list comes
 * from reloadResponseModel(). Its first entry picks the network: if the monetizer name contains
 * "facebook" in any letter case, the Audience Network path is used, and otherwise the Google
 * Mobile Ads path. A Facebook interstitial is shown as soon as it loads, and the activity finishes
 * when it is dismissed. If the Facebook load fails and a second entry exists, adFailed is set and
 * that entry's key is loaded through Google Mobile Ads instead.
 */
package com.jaldatro.myderamteam.ui.ad;

import android.os.Bundle;

import app.ads.AdBannerActivity;
import app.splash.ads.interstitial.InterstitialLoadCallback;

import com.jaldatro.myderamteam.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public final class AdvertisementActivity extends AdBannerActivity {
    public InterstitialAd interstitialAd;
    /**
     * Set once the fallback to the second entry has started, so a later Facebook error finishes
     * the activity instead of trying again.
     */
    public boolean adFailed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advertisement);

        // The model and its data must be non-null, or requireNonNull throws. With an empty ad list
        // nothing is loaded, and the activity stays on its layout.
        if (!Objects.requireNonNull(Objects.requireNonNull(reloadResponseModel()).getData()).getAds().isEmpty()) {
            if (Objects.requireNonNull(Objects.requireNonNull(reloadResponseModel()).getData()).getAds()
                    .get(0).getMonetizerName()
                    .toLowerCase().contains("facebook")) {
                loadFacebookInterstitial(Objects.requireNonNull(Objects.requireNonNull(reloadResponseModel()).getData()).getAds()
                        .get(0).getInterstitialAdKey());
            } else {
                initializeAdMobAndLoad(Objects.requireNonNull(Objects.requireNonNull(reloadResponseModel()).getData()).getAds()
                        .get(0).getInterstitialAdKey());
            }
        }
    }

    public final void loadFacebookInterstitial(String iKey) {
        interstitialAd = new InterstitialAd(AdvertisementActivity.this, iKey);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                closeActivity(AdvertisementActivity.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (adFailed) {
                    finish();
                    return;
                }
                // Fall back to the second ad network, if there is one
                if (Objects.requireNonNull(Objects.requireNonNull(reloadResponseModel()).getData()).getAds().size() > 1) {
                    adFailed = true;
                    initializeAdMobAndLoad(Objects.requireNonNull(Objects.requireNonNull(reloadResponseModel()).getData()).getAds()
                            .get(1).getInterstitialAdKey());
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Objects.requireNonNull(interstitialAd).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        if (interstitialAd != null) {
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }

    public static final void loadInterstitial(AdvertisementActivity activity,
                                              String iKey) {
        //Request New Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        //Load Ad
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, iKey, adRequest, new InterstitialLoadCallback(activity));
    }

    public static final void closeActivity(AdvertisementActivity activity) {
        activity.finish();
    }

    public final void initializeAdMobAndLoad(String iKey) {
        // The load waits for the SDK's initialization callback, so loadInterstitial runs only
        // after MobileAds has finished initializing.
        MobileAds.initialize(this, initializationStatus -> {
            // Load your ad!
            loadInterstitial(this, iKey);
        });
    }


}
