// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a.t;

import android.content.Context;
import android.widget.FrameLayout;

/** The native ad view. */
public class l extends FrameLayout
{
  public l(Context context)
  {
    super(context);
  }
}
