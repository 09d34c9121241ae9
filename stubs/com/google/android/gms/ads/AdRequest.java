// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

public final class AdRequest
{
  private AdRequest()
  {
  }

  public static final class Builder
  {
    public AdRequest build()
    {
      return new AdRequest();
    }
  }
}
