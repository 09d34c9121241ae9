// Stand-in for Facebook's Audience Network SDK (not served here): no ad server, plain behaviour.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds
{
  private static boolean initialized;

  private AudienceNetworkAds()
  {
  }

  public static void initialize(Context context)
  {
    initialized = true;
  }

  public static boolean isInitialized(Context context)
  {
    return initialized;
  }
}
