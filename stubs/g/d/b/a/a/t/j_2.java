// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a.t;

import android.view.View;

import java.util.WeakHashMap;

/** The native ad view tracker; a maps each tracked view to its tracker. */
public class j_2
{
  public static final WeakHashMap<View, j_2> a = new WeakHashMap<>();
}
