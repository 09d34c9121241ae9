// Stand-in for a class of Google Mobile Ads under the minified name this app's files use (not served here).
package f.v;

import android.os.Looper;
import android.util.Log;

/** The SDK's main-thread check (e) and logging (J2 info, v3 and h3 warnings). */
public final class t
{
  private t()
  {
  }

  public static void e(String message)
  {
    if (Looper.myLooper() != Looper.getMainLooper())
      throw new IllegalStateException(message);
  }

  public static void J2(String message)
  {
    Log.i("Ads", message);
  }

  public static void v3(String message, Throwable thrown)
  {
    Log.w("Ads", message, thrown);
  }

  public static void h3(String message, Throwable thrown)
  {
    Log.w("Ads", message, thrown);
  }
}
