// Stand-in for Facebook's Audience Network SDK (not served here): no ad server, plain behaviour.
package com.facebook.ads;

import android.content.Context;

/** Loads when its placement id is not empty; showing reports displayed, then dismissed. */
public class InterstitialAd implements Ad
{
  private final String placementId;
  private InterstitialAdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context, String placementId)
  {
    this.placementId = placementId;
  }

  public InterstitialLoadAdConfigBuilder buildLoadAdConfig()
  {
    return new InterstitialLoadAdConfigBuilder();
  }

  public void loadAd(InterstitialLoadAdConfig config)
  {
    listener = config.listener;
    loaded = placementId != null && !placementId.isEmpty();
    AdCallbacks.load(this, placementId, listener);
  }

  /**
   * Opens no screen here and reports displayed then dismissed at once, whereas the SDK shows a
   * full-screen ad and reports dismissal only when the user closes it.
   */
  public boolean show()
  {
    if (!loaded)
      return false;
    loaded = false;
    if (listener != null)
    {
      listener.onInterstitialDisplayed(this);
      listener.onInterstitialDismissed(this);
    }
    return true;
  }

  public static final class InterstitialLoadAdConfig
  {
    final InterstitialAdListener listener;

    InterstitialLoadAdConfig(InterstitialAdListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class InterstitialLoadAdConfigBuilder
  {
    private InterstitialAdListener listener;

    public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener)
    {
      this.listener = listener;
      return this;
    }

    public InterstitialLoadAdConfig build()
    {
      return new InterstitialLoadAdConfig(listener);
    }
  }
}
