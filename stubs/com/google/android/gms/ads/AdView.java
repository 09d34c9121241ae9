// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner: a plain grey view; a load answers its listener later on the main thread. */
public class AdView extends View
{
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context)
  {
    super(context);
    setBackgroundColor(Color.LTGRAY);
  }

  /** As tall as the ad size, not as tall as the room it is given. */
  @Override
  protected void onMeasure(int widthSpec, int heightSpec)
  {
    setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(getSuggestedMinimumHeight(), heightSpec));
  }

  public AdSize getAdSize()
  {
    return adSize;
  }

  /**
   * The size may be set again here, whereas the SDK's AdView throws IllegalStateException on a
   * second set.
   */
  public void setAdSize(AdSize adSize)
  {
    this.adSize = adSize;
    setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
  }

  public String getAdUnitId()
  {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener()
  {
    return adListener;
  }

  public void setAdListener(AdListener adListener)
  {
    this.adListener = adListener;
  }

  /**
   * No request is sent here, whereas the SDK fetches an ad over the network before answering.
   */
  public void loadAd(AdRequest request)
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener == null)
        return;
      if (adUnitId == null || adUnitId.isEmpty())
        adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
      else
        adListener.onAdLoaded();
    });
  }

  /** A destroyed banner reports nothing more to its listener. */
  public void destroy()
  {
    adListener = null;
  }
}
