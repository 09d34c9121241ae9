// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.VideoController;

import java.util.List;
import java.util.Map;

/** The unified native ad mapper: the fields a mediation adapter fills from its ad. */
public abstract class UnifiedNativeAdMapper
{
  public String headline;
  public List<Object> images;
  public String body;
  public Object icon;
  public String callToAction;
  public String store;
  public Double starRating;
  public String price;
  public String advertiser;
  public VideoController videoController;
  public Object media;
  public boolean overrideImpressionRecording;
  public boolean overrideClickHandling;

  public void trackViews(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews)
  {
  }
}
