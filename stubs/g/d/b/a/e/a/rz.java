// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import android.app.Activity;

/** The interstitial that a load hands over; showing it reports shown, then dismissed. */
public class rz extends com.google.android.gms.ads.interstitial.InterstitialAd
{
  public final oo c = new oo();

  @Override
  public void show(Activity activity)
  {
    // No ad appears; unlike the SDK, dismissal comes at once.
    wn callback = c.a;
    if (callback != null)
    {
      callback.a.onAdShowedFullScreenContent();
      callback.a.onAdDismissedFullScreenContent();
    }
  }
}
