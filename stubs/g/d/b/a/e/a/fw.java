// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

import com.google.android.gms.ads.VideoController;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The unified native ad: a answers its fields, b its images, c its icon, d its video controller. */
public class fw extends UnifiedNativeAd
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

    IObjectWrapper M();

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
