/*
 * Listens to a banner ad load on behalf of an AdBannerActivity and its container view. It only
 * acts on a failed load. It then reads the ad list from the host's responseData and, when a second
 * entry exists, passes that entry's banner key and the same container back to the host's
 * loadFacebookBanner. The other callbacks do nothing.
 */
package app.ads;

import android.view.ViewGroup;

import com.jaldatro.myderamteam.ui.splash.model.Ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerAdListener extends AdListener
{
  /**
   * Shared with the host: its responseData is read on failure, and its loader is called for the
   * retry.
   */
  public final AdBannerActivity host;
  public final ViewGroup container;

  public BannerAdListener(AdBannerActivity host, ViewGroup container)
  {
    this.host = host;
    this.container = container;
  }

  // On failure, retries with the second banner key when one is available.
  @Override
  public void onAdFailedToLoad(LoadAdError adError)
  {
    Intrinsics.checkNotNullParameter(adError, "adError");
    // Reads responseData at failure time rather than at construction, so it sees whatever the host
    // holds when the error arrives.
    Ad.Baseball.ResponseModel responseData = this.host.responseData;
    List<Ad> ds = null;
    if (responseData != null)
    {
      Ad.Baseball.Data data = responseData.getData();
      if (data != null)
        ds = data.getAds();
    }
    // Throws NullPointerException when the host has no response, data or ad list, so a failure
    // before responseData is set ends here.
    Intrinsics.checkNotNull(ds);
    // With a single ad entry there is no fallback key, so the failure is left unhandled and the
    // container stays as it is.
    if (ds.size() > 1)
    {
      AdBannerActivity host = this.host;
      ViewGroup container = this.container;
      List<Ad> ads = null;
      Ad.Baseball.ResponseModel responseData2 = host.responseData;
      if (responseData2 != null)
      {
        Ad.Baseball.Data data2 = responseData2.getData();
        if (data2 != null)
          ads = data2.getAds();
      }
      Intrinsics.checkNotNull(ads);
      // Index 1 is the second ad entry; index 0 is not used here.
      Ad ad = ads.get(1);
      Intrinsics.checkNotNullExpressionValue(ad, "responseData?.data?.ads!![1]");

      String str = ad.getBannerAdKey();
      Intrinsics.checkNotNullExpressionValue(str, "responseData?.data?.ads!![1].bannerAdKey");

      host.loadFacebookBanner(container, str);
    }
  }

  @Override
  public void onAdClosed()
  {
  }

  @Override
  public void onAdLoaded()
  {
  }

  @Override
  public void onAdOpened()
  {
  }

  @Override
  public void onAdClicked()
  {
  }
}
