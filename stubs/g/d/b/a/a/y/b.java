// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a.y;

import g.d.b.a.a.l;

/** The interstitial load callback: a failed, b loaded (an y.a). */
public abstract class b
{
  public void a(l error)
  {
  }

  public void b(Object ad)
  {
  }
}
