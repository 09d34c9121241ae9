// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a;

/** A load error. */
public class l extends a
{
  public l(int code, String message)
  {
    super(code, message);
  }
}
