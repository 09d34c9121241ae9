// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a;

/** The ad listener: b closed, c failed to load, d impression, e loaded, i opened, x clicked. */
public abstract class c
{
  public void b()
  {
  }

  public void c(l error)
  {
  }

  public void d()
  {
  }

  public void e()
  {
  }

  public void i()
  {
  }

  public void x()
  {
  }
}
