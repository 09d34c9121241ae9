// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a;

/** An ad size; c is its text, width x height. */
public class f_2
{
  public final int a;
  public final int b;
  public final String c;

  public f_2(int width, int height)
  {
    this.a = width;
    this.b = height;
    this.c = width + "x" + height;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof f_2 && ((f_2) other).a == a && ((f_2) other).b == b;
  }

  @Override
  public int hashCode()
  {
    return c.hashCode();
  }
}
