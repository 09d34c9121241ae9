// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import android.app.Activity;

/** The interstitial that a load hands over; showing it reports shown, then dismissed. */
public class rz extends g.d.b.a.a.y.a
{
  public final oo c = new oo();

  @Override
  public void b(Activity activity)
  {
    wn callback = c.a;
    if (callback != null)
    {
      callback.a.c();
      callback.a.a();
    }
  }
}
