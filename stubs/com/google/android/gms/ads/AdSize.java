// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

import g.d.b.a.a.f_2;

public final class AdSize extends f_2
{
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);

  public AdSize(int width, int height)
  {
    super(width, height);
  }
}
