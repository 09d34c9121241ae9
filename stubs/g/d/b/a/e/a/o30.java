// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g.d.b.a.a.l;
import g.d.b.a.a.z.q;
import g.d.b.a.a.z.t;

/** The SDK's listener behind the mediation listeners; a is the remote side it speaks to. Passes nothing on here. */
public class o30 implements q, t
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

  public void b(AbstractAdViewAdapter adapter)
  {
  }

  public void c(AbstractAdViewAdapter adapter)
  {
  }

  public void g(AbstractAdViewAdapter adapter, l error)
  {
  }

  public void i(AbstractAdViewAdapter adapter, l error)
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
