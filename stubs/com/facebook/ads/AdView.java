// Stand-in for Facebook's Audience Network SDK (not served here): no ad server, plain behaviour.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner: a plain grey view of the size's height. */
public class AdView extends View implements Ad
{
  private final String placementId;

  public AdView(Context context, String placementId, AdSize adSize)
  {
    super(context);
    this.placementId = placementId;
    setBackgroundColor(Color.LTGRAY);
    setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
  }

  /** As tall as the ad size, not as tall as the room it is given. */
  @Override
  protected void onMeasure(int widthSpec, int heightSpec)
  {
    setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(getSuggestedMinimumHeight(), heightSpec));
  }

  public AdViewLoadConfigBuilder buildLoadAdConfig()
  {
    return new AdViewLoadConfigBuilder();
  }

  /**
   * No request is sent here, whereas the SDK fetches an ad over the network.
   */
  public void loadAd(AdViewLoadConfig config)
  {
    AdCallbacks.load(this, placementId, config == null ? null : config.listener);
  }

  /**
   * Empty here, whereas the SDK's destroy releases the ad the view holds.
   */
  public void destroy()
  {
  }

  public static final class AdViewLoadConfig
  {
    final AdListener listener;

    AdViewLoadConfig(AdListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class AdViewLoadConfigBuilder
  {
    private AdListener listener;

    public AdViewLoadConfigBuilder withAdListener(AdListener listener)
    {
      this.listener = listener;
      return this;
    }

    public AdViewLoadConfig build()
    {
      return new AdViewLoadConfig(listener);
    }
  }
}
