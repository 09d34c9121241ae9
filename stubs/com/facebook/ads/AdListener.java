// Stand-in for Facebook's Audience Network SDK (not served here): no ad server, plain behaviour.
package com.facebook.ads;

public interface AdListener
{
  void onError(Ad ad, AdError adError);

  void onAdLoaded(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
