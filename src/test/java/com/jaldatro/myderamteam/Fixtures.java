/*
 * Builds backend JSON with single quotes for readability, then turns them into double quotes. It
 * stores that JSON where the screens read it, starts activities under Robolectric and drives the
 * paused main looper. Tests call store before start, because the screens read the stored data
 * while starting. Times come from at(), so they stay relative to the real clock.
 */
package com.jaldatro.myderamteam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Backend data as the tests make it, stored the way the splash stores it, and ways to run the app's looper. */
final class Fixtures
{
  /**
   * One hour in milliseconds, the unit for at() offsets.
   */
  static final long HOUR = 3_600_000L;

  private Fixtures()
  {
  }

  /** A match time relative to now, in the backend's format. */
  static String at(long fromNow)
  {
    // Formats now plus the offset with the backend pattern in the default locale. For example,
    // at(2 * HOUR) is two hours ahead, and a negative offset gives a past match.
    return new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).format(new Date(System.currentTimeMillis() + fromNow));
  }

  /** A team entry; teamLink null leaves teamAddedLink out. */
  static String team(String name, String time, String teamLink)
  {
    // Team names come from the match name: "Final" gives team1 "Final A", team2 "Final B" and a
    // tips link ending in Final, with empty flags.
    return json("{'name':'" + name + "','team1':'" + name + " A','team2':'" + name + " B','team1Flag':'','team2Flag':'',"
        + "'mathchDateTime':'" + time + "','link':'https://tips.test/" + name + "'"
        + (teamLink == null ? "" : ",'teamAddedLink':'" + teamLink + "'") + "}");
  }

  /** An ad entry: monetizer name, banner key, interstitial key. */
  static String ad(String monetizer, String banner, String interstitial)
  {
    // Values are pasted in unescaped, so they must contain no quote characters.
    return json("{'monetizerName':'" + monetizer + "','bannerAdKey':'" + banner + "','interstitialAdKey':'" + interstitial + "'}");
  }

  static String data(boolean showAds, String ads, String sports, String matchData)
  {
    // ads, sports and matchData are pasted raw into their arrays and into the single MatchData
    // object, so callers pass comma-joined entries; sportsImageList always has two empty strings.
    return json("{'Data':{'showAds':" + showAds + ",'ads':[" + ads + "],'sportsList':[" + sports + "],"
        + "'sportsImageList':['',''],'MatchData':[{" + matchData + "}]}}");
  }

  /** Two sports; Cricket has a far match with a team link and a past one without, Hockey is not listed. */
  static String data(boolean showAds)
  {
    // Facebook comes first, so Audience Network is picked and the AdMob keys serve the retry.
    // Football's Derby has an empty team link.
    return data(showAds, ad("Facebook", "fb-b", "fb-i") + "," + ad("AdMob", "g-b", "g-i"), "'Cricket','Football'",
        "'Cricket':[" + team("Final", at(72 * HOUR), "https://teams.test/final") + "," + team("Opener", at(-HOUR), null) + "],"
            + "'Football':[" + team("Derby", at(72 * HOUR), "") + "],'Hockey':[" + team("Cup", at(72 * HOUR), "x") + "]");
  }

  static String json(String text)
  {
    // Replaces every single quote, so no value passed through here may contain an apostrophe.
    return text.replace('\'', '"');
  }

  static void store(String json)
  {
    // commit writes synchronously, so the data is in place before the next start. The mode 0 is
    // Context.MODE_PRIVATE.
    RuntimeEnvironment.getApplication().getSharedPreferences("preference", 0).edit().putString("api_data", json).commit();
  }

  static String stored()
  {
    // Returns null when nothing is stored; HomeTest polls this to see a refresh arrive.
    return RuntimeEnvironment.getApplication().getSharedPreferences("preference", 0).getString("api_data", null);
  }

  static void offline()
  {
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // Replaces each known network with a disconnected one, so connectivity checks report offline
    // for the rest of the test.
    for (NetworkInfo network : manager.getAllNetworkInfo())
      shadowOf(manager).setNetworkInfo(network.getType(), ShadowNetworkInfo.newInstance(
          NetworkInfo.DetailedState.DISCONNECTED, network.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
  }

  static <T extends Activity> T start(Class<T> type, String key, String value)
  {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
    // A null key adds no extra at all, which differs from an extra holding a null value.
    if (key != null)
      intent.putExtra(key, value);
    // setup runs create, start, post-create, resume and visible. idle(0) then runs the main-looper
    // work queued during start, such as banners and ad launches, before any assertion.
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle(0);
    return activity;
  }

  /** Runs the main looper, moving its clock on by millis. */
  static void idle(long millis)
  {
    // The paused looper runs only when told to; idleFor advances its clock and fires delayed posts
    // that fall due within the span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Runs the main looper until the condition holds, for answers that arrive from other threads. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException
  {
    // Polls every 20 ms for up to 10 seconds of real time, running queued main-thread work each
    // round so answers from other threads can arrive.
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean())
    {
      if (System.currentTimeMillis() > deadline)
        throw new AssertionError("timed out");
      Thread.sleep(20);
      idle(0);
    }
  }

  /** The page's client shows the bar while a page loads, hides it when done, and opens links in the same view. */
  static void assertProgressAndLinks(WebView web, View progressBar)
  {
    WebViewClient client = shadowOf(web).getWebViewClient();
    client.onPageStarted(web, "https://a.test/", null);
    assertEquals(View.VISIBLE, progressBar.getVisibility());
    client.onPageFinished(web, "https://a.test/");
    assertEquals(View.GONE, progressBar.getVisibility());
    // WebResourceRequest is an interface, so a dynamic proxy returns the next Uri for any method
    // called on it. The link must then load in the same WebView.
    client.shouldOverrideUrlLoading(web, (WebResourceRequest) Proxy.newProxyInstance(Fixtures.class.getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("https://a.test/next")));
    assertEquals("https://a.test/next", shadowOf(web).getLastLoadedUrl());
  }
}
