/*
 * Receives the result of an interstitial load for an AdvertisementActivity. On success it builds
 * an InterstitialListener around itself, attaches it to the loaded ad and shows the ad over the
 * activity. On failure it tries the second ad entry's interstitial key once, guarded by the
 * activity's adFailed flag. InterstitialListener reads that same flag, so load and show failures
 * share one retry between them. The activity is finished when a failure arrives after the retry
 * has already been started.
 */
package app.splash.ads.interstitial;

import android.os.RemoteException;

import com.jaldatro.myderamteam.ui.ad.AdvertisementActivity;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import f.v.t;

import g.d.b.a.e.a.oo;
import g.d.b.a.e.a.rz;
import g.d.b.a.e.a.wn;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
  /**
   * Read by InterstitialListener through this callback for closing, finishing, reloading data and
   * retrying.
   */
  public final AdvertisementActivity activity;

  public InterstitialLoadCallback(AdvertisementActivity activity)
  {
    this.activity = activity;
  }

  // On load failure, retries once with the second interstitial key.
  @Override
  public void onAdFailedToLoad(LoadAdError adError)
  {
      AdvertisementActivity activity = this.activity;
      // A prior retry from either this callback or the show listener means no further attempt is
      // made.
      if (activity.adFailed) {
        this.activity.finish();
        return;
      }
      Ad.Baseball.ResponseModel responseData = this.activity.reloadResponseModel();
      Ad.Baseball.Data data = null;
      List<Ad> ads = null;
      if (responseData != null)
      {
          data = responseData.getData();
      }
      if (data != null){
        ads = data.getAds();
      }
        // Throws NullPointerException when no stored response, data or ad list is found.
        Intrinsics.checkNotNull(ads);
        // A list with only the first entry leaves the activity open with no ad and no retry.
        if (ads.size() > 1)
        {
          // Marks the retry before it starts, so its own failure reaches the finish branch.
          this.activity.adFailed = true;
          responseData = this.activity.reloadResponseModel();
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
          // Uses the second entry's key; the first entry's key is not tried again.
          Ad ad = retryAds.get(1);
          Intrinsics.checkNotNullExpressionValue(ad, "getApiDataFromSession()?.data?.ads!![1]");
          String key = ad.getInterstitialAdKey();
          Intrinsics.checkNotNullExpressionValue(key, "getApiDataFromSession()?…ds!![1].interstitialAdKey");
          this.activity.loadFacebookInterstitial(key);
        }
  }

  // Attaches the full screen callback to the loaded ad and shows it.
  @Override
  public void onAdLoaded(InterstitialAd interstitialAd)
  {
    // The listener keeps this callback, giving it the same activity and adFailed flag.
    InterstitialListener listener = new InterstitialListener(this);
    rz interstitialImpl = (rz) interstitialAd;
    try {
        if (false) {
            throw (RemoteException) null;
        }
        // The listener is attached only when field c is non-null; otherwise the ad is shown
        // without it.
        oo contentCallback = interstitialImpl.c;
        if (contentCallback != null)
        contentCallback.R2(new wn(listener));
    } 
    catch (RemoteException e) {
        t.v3("#007 Could not call remote method.", e);
    }
    // Runs whether or not the listener was attached.
    interstitialAd.show(this.activity);
  }
}
