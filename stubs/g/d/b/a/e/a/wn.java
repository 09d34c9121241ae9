// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import g.d.b.a.a.k_2;

/** Carries a full-screen content callback to the ad. */
public class wn
{
  public final k_2 a;

  public wn(k_2 callback)
  {
    this.a = callback;
  }
}
