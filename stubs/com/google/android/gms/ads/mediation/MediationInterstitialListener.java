// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.mediation;

/** The mediation interstitial listener. */
public interface MediationInterstitialListener
{
}
