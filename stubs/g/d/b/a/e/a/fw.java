// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import com.google.android.gms.ads.VideoController;

import g.d.b.a.a.t.g_2;

import java.util.List;

/** The native app-install ad: a answers its fields, b its images, c its icon, d its video controller. */
public class fw extends g_2
{
  public interface Remote
  {
    String b();

    String e();

    String k();

    String g();

    double h();

    String j();

    String l();

    g.d.b.a.c.a M();

    Object o();
  }

  public final Remote a;
  public final List<Object> b;
  public final Object c;
  public final VideoController d = new VideoController();

  public fw(Remote remote, List<Object> images, Object icon)
  {
    this.a = remote;
    this.b = images;
    this.c = icon;
  }
}
