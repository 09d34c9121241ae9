// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter
{
  public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
}
