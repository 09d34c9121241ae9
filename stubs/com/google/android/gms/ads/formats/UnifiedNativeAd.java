// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.formats;

/** The unified native ad and its loaded listener. */
public abstract class UnifiedNativeAd
{
  public interface OnUnifiedNativeAdLoadedListener
  {
  }
}
