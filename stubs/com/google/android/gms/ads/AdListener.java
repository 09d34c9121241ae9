// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

/** The ad listener. */
public abstract class AdListener
{
  public void onAdClosed()
  {
  }

  public void onAdFailedToLoad(LoadAdError error)
  {
  }

  public void onAdImpression()
  {
  }

  public void onAdLoaded()
  {
  }

  public void onAdOpened()
  {
  }

  public void onAdClicked()
  {
  }
}
