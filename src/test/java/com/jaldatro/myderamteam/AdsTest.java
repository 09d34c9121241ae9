/*
 * Robolectric tests of the ad logic. Each case stores backend JSON through Fixtures.store, starts
 * a screen, and checks three things: which network the first ads entry picks, how a failure
 * retries once with the second entry's key on the other network, and when the screen finishes.
 * Interstitials run in AdvertisementActivity; banners go into InformationActivity's llBanner
 * container.
 */
package com.jaldatro.myderamteam;

import static com.jaldatro.myderamteam.Fixtures.ad;
import static com.jaldatro.myderamteam.Fixtures.data;
import static com.jaldatro.myderamteam.Fixtures.start;
import static com.jaldatro.myderamteam.Fixtures.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.jaldatro.myderamteam.ui.ad.AdvertisementActivity;
import com.jaldatro.myderamteam.ui.info.InformationActivity;

import app.ads.BannerAdListener;
import app.splash.ads.interstitial.InterstitialListener;
import app.splash.ads.interstitial.InterstitialLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
  /**
   * Stores data with ads on, the given comma-joined ad entries and one sport with no matches, then
   * starts the interstitial screen.
   */
  private static AdvertisementActivity interstitial(String ads)
  {
    store(data(true, ads, "'Cricket'", "'Cricket':[]"));
    return start(AdvertisementActivity.class, null, null);
  }

  /**
   * Starts the menu screen with the given flag and ad entries and returns its banner container.
   */
  private static ViewGroup banner(boolean showAds, String ads)
  {
    store(data(showAds, ads, "'Cricket'", "'Cricket':[]"));
    return start(InformationActivity.class, null, null).findViewById(R.id.llBanner);
  }

  @Test
  public void theFirstEntryPicksTheNetworkAndTheShownAdClosesOnDismissal()
  {
    // The name matches regardless of case and surrounding words, so "Meta FACEBOOK Audience" picks
    // Audience Network and keeps its interstitial object, while AdMob leaves interstitialAd null.
    // Both screens end up finishing.
    AdvertisementActivity facebook = interstitial(ad("Meta FACEBOOK Audience", "b", "fb-i") + "," + ad("AdMob", "b", "g-i"));
    assertNotNull(facebook.interstitialAd);
    assertTrue(facebook.isFinishing());
    AdvertisementActivity google = interstitial(ad("AdMob", "b", "g-i") + "," + ad("Facebook", "b", "fb-i"));
    assertNull(google.interstitialAd);
    assertTrue(google.isFinishing());
  }

  @Test
  public void aFailureRetriesOnceWithTheSecondKeyOnTheOtherNetwork()
  {
    // An empty interstitial key makes the first load fail. adFailed marks the one retry, which
    // uses the second entry's key on the other network. Retrying from AdMob loads a Facebook
    // interstitial, so interstitialAd is set.
    AdvertisementActivity fromFacebook = interstitial(ad("Facebook", "b", "") + "," + ad("AdMob", "b", "g-i"));
    assertTrue(fromFacebook.adFailed);
    assertTrue(fromFacebook.isFinishing());
    AdvertisementActivity fromGoogle = interstitial(ad("AdMob", "b", "") + "," + ad("Facebook", "b", "fb-i"));
    assertTrue(fromGoogle.adFailed);
    assertNotNull(fromGoogle.interstitialAd);
    assertTrue(fromGoogle.isFinishing());

    AdvertisementActivity shown = interstitial(ad("AdMob", "b", "g-i") + "," + ad("Facebook", "b", "fb-i"));
    // A failure to show, not only to load, also triggers the retry: calling the show-failure
    // callback directly sets adFailed and loads the Facebook interstitial from the second entry.
    new InterstitialListener(new InterstitialLoadCallback(shown)).onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(0, "not shown"));
    assertTrue(shown.adFailed);
    assertNotNull(shown.interstitialAd);
  }

  @Test
  public void aSecondFailureFinishesAndALoneFailureOrNoAdsStays()
  {
    // When the retry key is empty too, the second failure finishes the screen instead of retrying
    // again.
    assertTrue(interstitial(ad("Facebook", "b", "") + "," + ad("AdMob", "b", "")).isFinishing());
    assertTrue(interstitial(ad("AdMob", "b", "") + "," + ad("Facebook", "b", "")).isFinishing());
    // With one entry there is no second key, so a failure neither retries nor finishes the screen.
    // With no entries nothing loads and the screen stays open.
    AdvertisementActivity alone = interstitial(ad("Facebook", "b", ""));
    assertFalse(alone.adFailed);
    assertFalse(alone.isFinishing());
    AdvertisementActivity none = interstitial("");
    assertNull(none.interstitialAd);
    assertFalse(none.isFinishing());
  }

  @Test
  public void bannerComesFromTheFirstEntrysNetworkInAnEmptiedContainer()
  {
    // A Facebook first entry adds exactly one Audience Network AdView.
    ViewGroup facebook = banner(true, ad("Facebook", "fb-b", "i"));
    assertEquals(1, facebook.getChildCount());
    assertTrue(facebook.getChildAt(0) instanceof com.facebook.ads.AdView);

    // An AdMob first entry adds one LARGE_BANNER view using the banner key as unit id, with a
    // BannerAdListener to handle failures.
    ViewGroup google = banner(true, ad("AdMob", "g-b", "i"));
    com.google.android.gms.ads.AdView view = (com.google.android.gms.ads.AdView) google.getChildAt(0);
    assertSame(AdSize.LARGE_BANNER, view.getAdSize());
    assertEquals("g-b", view.getAdUnitId());
    assertTrue(view.getAdListener() instanceof BannerAdListener);
    assertEquals(1, google.getChildCount());

    // Loading again into a container that holds an extra view still leaves one child, so
    // loadBannerAd empties the container before adding.
    InformationActivity again = (InformationActivity) google.getContext();
    google.addView(new View(again));
    again.loadBannerAd(google);
    assertEquals(1, google.getChildCount());
  }

  @Test
  public void bannerFailureRetriesTheSecondKeyOnceOnAudienceNetwork()
  {
    // A failed AdMob banner stays in place and the retry adds an Audience Network view after it,
    // giving two children. After a failed Facebook banner the container holds a single Audience
    // Network view.
    ViewGroup fromGoogle = banner(true, ad("AdMob", "", "i") + "," + ad("Other", "fb-b2", "i"));
    assertEquals(2, fromGoogle.getChildCount());
    assertTrue(fromGoogle.getChildAt(1) instanceof com.facebook.ads.AdView);
    ViewGroup fromFacebook = banner(true, ad("Facebook", "", "i") + "," + ad("Other", "fb-b2", "i"));
    assertEquals(1, fromFacebook.getChildCount());
    assertTrue(fromFacebook.getChildAt(0) instanceof com.facebook.ads.AdView);

    store(data(true, ad("Facebook", "", "i") + "," + ad("Other", "", "i"), "'Cricket'", "'Cricket':[]"));
    InformationActivity screen = (InformationActivity) fromFacebook.getContext();
    // Makes the screen read the newly stored data, where both banner keys are empty, instead of
    // the data it read when it started.
    screen.reloadResponseModel();
    screen.loadBannerAd(fromFacebook);
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    // Runs at most ten queued tasks; the looper must then be idle, so the second failure does not
    // keep retrying, and one view remains.
    for (int task = 0; task < 10 && !looper.isIdle(); task++)
      looper.runOneTask();
    assertTrue(looper.isIdle());
    assertEquals(1, fromFacebook.getChildCount());
  }

  @Test
  public void noBannerWhenAdsAreOff()
  {
    // With showAds false no banner is added, and loadBannerAd leaves an existing view in place, so
    // the container is emptied only when ads are on.
    ViewGroup off = banner(false, ad("Facebook", "fb-b", "i"));
    assertEquals(0, off.getChildCount());
    View kept = new View(off.getContext());
    off.addView(kept);
    ((InformationActivity) off.getContext()).loadBannerAd(off);
    assertSame(kept, off.getChildAt(0));
  }
}
