// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Carries a full-screen content callback to the ad. */
public class wn
{
  public final FullScreenContentCallback a;

  public wn(FullScreenContentCallback callback)
  {
    this.a = callback;
  }
}
