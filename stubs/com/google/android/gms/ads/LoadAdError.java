// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

/** A load error. */
public class LoadAdError extends AdError
{
  public LoadAdError(int code, String message)
  {
    super(code, message);
  }
}
