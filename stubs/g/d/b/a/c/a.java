// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package g.d.b.a.c;

/** An object wrapper. */
public interface a
{
}
