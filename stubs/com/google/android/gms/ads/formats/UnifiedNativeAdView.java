// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/** The unified native ad view. */
public class UnifiedNativeAdView extends FrameLayout
{
  public UnifiedNativeAdView(Context context)
  {
    super(context);
  }
}
