// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

/** The full-screen content callback. */
public abstract class FullScreenContentCallback
{
  public void onAdDismissedFullScreenContent()
  {
  }

  public void onAdFailedToShowFullScreenContent(AdError error)
  {
  }

  public void onAdShowedFullScreenContent()
  {
  }
}
