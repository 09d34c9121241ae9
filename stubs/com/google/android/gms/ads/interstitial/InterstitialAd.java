// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import g.d.b.a.e.a.rz;

/** An interstitial ad. */
public abstract class InterstitialAd
{
  /** Answers later on the main thread: an empty ad unit id fails to load, any other loads an rz. */
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback)
  {
    // Unlike the real SDK, nothing is requested; the ad unit id alone decides the outcome.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty())
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
      else
        callback.onAdLoaded(new rz());
    });
  }

  public abstract void show(Activity activity);
}
