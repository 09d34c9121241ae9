// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.mediation;

/** The mediation native listener. */
public interface MediationNativeListener
{
}
