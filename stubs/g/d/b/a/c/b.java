// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.c;

/** Wraps an object; n2 unwraps it. */
public final class b implements a
{
  private final Object a;

  public b(Object object)
  {
    this.a = object;
  }

  public static Object n2(a wrapper)
  {
    return ((b) wrapper).a;
  }
}
