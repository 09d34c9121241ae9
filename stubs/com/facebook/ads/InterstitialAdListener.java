// Stand-in for Facebook's Audience Network SDK (not served here): no ad server, plain behaviour.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener
{
  void onInterstitialDisplayed(Ad ad);

  void onInterstitialDismissed(Ad ad);
}
