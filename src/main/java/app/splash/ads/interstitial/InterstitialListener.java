/*
 * Handles what happens after an interstitial is shown, through the AdvertisementActivity reached
 * via the InterstitialLoadCallback. Dismissal closes the activity. A failure to show retries once
 * with the second ad entry's interstitial key. It uses the activity's adFailed flag, which it
 * shares with the load callback, so a second failure on either path finishes the activity.
 */
package app.splash.ads.interstitial;

import com.jaldatro.myderamteam.ui.ad.AdvertisementActivity;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InterstitialListener extends FullScreenContentCallback
{
  public final InterstitialLoadCallback callback;

  public InterstitialListener(InterstitialLoadCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void onAdDismissedFullScreenContent()
  {
    // closeActivity is static and receives the activity to close.
    AdvertisementActivity.closeActivity(this.callback.activity);
  }

  // On failure to show, retries once with the second interstitial key.
  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError)
  {
    // adFailed is set when the first retry starts. Any failure after that finishes the activity
    // instead of trying again.
    if (this.callback.activity.adFailed) {
      this.callback.activity.finish();
      return;
    }

    // Rereads the stored response each time. checkNotNull throws if it, its data or its ad list is
    // missing.
    Ad.Baseball.ResponseModel responseData = this.callback.activity.reloadResponseModel();
    Ad.Baseball.Data data = null;
    List<Ad> ads = null;
    if (responseData != null)
      data = responseData.getData();
    if (data != null)
    	ads = data.getAds();
    Intrinsics.checkNotNull(ads);
    // With one ad entry there is no second key: nothing is retried and the activity is neither
    // closed nor finished.
    if ((ads.size() > 1))
    {
      // Set before the reload so that a failure from the retry takes the finish branch above.
      this.callback.activity.adFailed = true;
      responseData = this.callback.activity.reloadResponseModel();
      List<Ad> retryAds;
      if (responseData == null)
        retryAds = null;
    	else{
      	data = responseData.getData();
      	if (data == null)
        	retryAds = null;
      	else
        	retryAds = data.getAds();
    	}
      Intrinsics.checkNotNull(retryAds);
      Ad ad = retryAds.get(1);
      Intrinsics.checkNotNullExpressionValue(ad, "getApiDataFromSession()?.data?.ads!![1]");
      String key = ad.getInterstitialAdKey();
      Intrinsics.checkNotNullExpressionValue(key, "getApiDataFromSession()?…ds!![1].interstitialAdKey");
      this.callback.activity.loadFacebookInterstitial(key);
    }
  }

  @Override
  public void onAdShowedFullScreenContent()
  {
  }
}
