// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a.t;

/** The native app-install ad; a is its loaded listener. */
public abstract class g_2
{
  public interface a
  {
  }
}
