// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** The interstitial load callback. */
public abstract class InterstitialAdLoadCallback
{
  public void onAdFailedToLoad(LoadAdError error)
  {
  }

  public void onAdLoaded(InterstitialAd interstitialAd)
  {
  }
}
