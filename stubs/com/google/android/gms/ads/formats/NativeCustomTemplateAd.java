// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.formats;

/** The native custom template ad's listeners. */
public interface NativeCustomTemplateAd
{
  interface OnCustomClickListener
  {
  }

  interface OnCustomTemplateAdLoadedListener
  {
  }
}
