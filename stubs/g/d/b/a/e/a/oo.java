// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.e.a;

/** Holds the full-screen content callback that R2 hands over. */
public class oo
{
  public wn a;

  public void R2(wn callback)
  {
    this.a = callback;
  }
}
