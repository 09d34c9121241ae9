// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a;

/** The full-screen content callback: a dismissed, b failed to show, c shown. */
public abstract class k_2
{
  public void a()
  {
  }

  public void b(a error)
  {
  }

  public void c()
  {
  }
}
