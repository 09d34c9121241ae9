// Stand-in for Facebook's Audience Network SDK (not served here): no ad server, plain behaviour.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a load as the SDK does, later on the main thread: an empty placement id is an error. */
final class AdCallbacks
{
  private AdCallbacks()
  {
  }

  static void load(Ad ad, String placementId, AdListener listener)
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener == null)
        return;
      if (placementId == null || placementId.isEmpty())
        listener.onError(ad, new AdError(1001, "No fill"));
      else
        listener.onAdLoaded(ad);
    });
  }
}
