// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a.y;

import android.app.Activity;

/** An interstitial ad; b shows it. */
public abstract class a
{
  public abstract void b(Activity activity);
}
