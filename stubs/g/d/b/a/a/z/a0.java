// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a.z;

import android.view.View;

import com.google.android.gms.ads.VideoController;

import java.util.List;
import java.util.Map;

/** The native ad mapper: the fields a mediation adapter fills from its ad. */
public abstract class a0
{
  public String a;
  public List<Object> b_3;
  public String c;
  public Object d;
  public String e;
  public String f_4;
  public Double g_3;
  public String h;
  public String i;
  public VideoController j;
  public Object n;
  public boolean p;
  public boolean q;

  public void a(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews)
  {
  }
}
