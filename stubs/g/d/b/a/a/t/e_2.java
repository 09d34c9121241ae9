// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.a.t;

/** The native custom template ad's listeners. */
public interface e_2
{
  interface a
  {
  }

  interface b
  {
  }
}
