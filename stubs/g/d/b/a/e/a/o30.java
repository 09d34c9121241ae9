// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;

/** The SDK's listener behind the mediation listeners; a is the remote side it speaks to. Passes nothing on here. */
public class o30 implements MediationInterstitialListener, MediationNativeListener
{
  public interface Remote
  {
    void c();
  }

  public final Remote a;

  public o30(Remote remote)
  {
    this.a = remote;
  }

  /**
   * Like every callback here, this does nothing and never calls a, unlike the SDK, which passes
   * events on.
   */
  public void b(AbstractAdViewAdapter adapter)
  {
  }

  public void c(AbstractAdViewAdapter adapter)
  {
  }

  public void g(AbstractAdViewAdapter adapter, LoadAdError error)
  {
  }

  public void i(AbstractAdViewAdapter adapter, LoadAdError error)
  {
  }

  public void j(AbstractAdViewAdapter adapter)
  {
  }

  public void m(AbstractAdViewAdapter adapter)
  {
  }

  public void p(AbstractAdViewAdapter adapter)
  {
  }

  public void q(AbstractAdViewAdapter adapter)
  {
  }
}
