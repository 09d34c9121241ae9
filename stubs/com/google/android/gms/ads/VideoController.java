// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

public final class VideoController
{
  /** The ad's own video controller, once one is handed over with b. */
  public Object a;

  public void b(Object controller)
  {
    this.a = controller;
  }
}
