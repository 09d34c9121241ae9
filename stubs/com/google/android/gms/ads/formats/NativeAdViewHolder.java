// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.WeakHashMap;

/** The native ad view holder; holders maps each tracked view to its holder. */
public class NativeAdViewHolder
{
  public static final WeakHashMap<View, NativeAdViewHolder> holders = new WeakHashMap<>();
}
