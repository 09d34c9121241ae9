// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a;

/** An ad error. */
public class a
{
  public final int a;
  public final String b;

  public a(int code, String message)
  {
    this.a = code;
    this.b = message;
  }
}
