// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import g.d.b.a.a.l;
import g.d.b.a.a.y.b;
import g.d.b.a.e.a.rz;

public final class InterstitialAd
{
  private InterstitialAd()
  {
  }

  /** Answers later on the main thread: an empty ad unit id fails to load, any other loads an rz. */
  public static void load(Context context, String adUnitId, AdRequest request, b callback)
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty())
        callback.a(new l(3, "No fill"));
      else
        callback.b(new rz());
    });
  }
}
