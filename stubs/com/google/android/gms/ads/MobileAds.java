// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds
{
  private MobileAds()
  {
  }

  /** Calls the listener back later on the main thread, as the SDK does once it is ready. */
  public static void initialize(Context context, OnInitializationCompleteListener listener)
  {
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()
    {
    }));
  }
}
