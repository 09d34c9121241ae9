/*
 * Robolectric tests of MDetailActivity and TDetailActivity, each started with one team's JSON in
 * the "DATA" extra after Fixtures stores backend data. They check the header text and the Audience
 * Network banner, and that an interstitial is started with request code 2000 on opening. They also
 * check the match time shown as a date, a countdown, "Deadline End" or blank, and the pages loaded
 * into the WebView. Finally they cover the back button's ad path with request code 4000 and the
 * toast shown when offline.
 */
package com.jaldatro.myderamteam;

import static com.jaldatro.myderamteam.Fixtures.HOUR;
import static com.jaldatro.myderamteam.Fixtures.at;
import static com.jaldatro.myderamteam.Fixtures.data;
import static com.jaldatro.myderamteam.Fixtures.idle;
import static com.jaldatro.myderamteam.Fixtures.start;
import static com.jaldatro.myderamteam.Fixtures.store;
import static com.jaldatro.myderamteam.Fixtures.team;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.jaldatro.myderamteam.ui.ad.AdvertisementActivity;
import com.jaldatro.myderamteam.ui.detail.MDetailActivity;
import com.jaldatro.myderamteam.ui.detail.TDetailActivity;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest
{
  /** A team as the match list hands it on under "DATA". */
  private static String match(String time, String teamLink)
  {
    // team() writes no sportsName, so one is put in as the first key. The sport then prefixes the
    // titles checked below.
    return team("Final", time, teamLink).replace("{", "{\"sportsName\":\"Cricket\",");
  }

  private static String time(Activity screen)
  {
    return ((TextView) screen.findViewById(R.id.tvMatchTime)).getText().toString();
  }

  private static void assertHeaderBannerAndInterstitial(Activity screen)
  {
    // Built as sport:team1 vs team2, so Cricket with Final A and Final B gives "Cricket:Final A vs
    // Final B"; the title and teams views show the same text.
    assertEquals("Cricket:Final A vs Final B", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals("Cricket:Final A vs Final B", ((TextView) screen.findViewById(R.id.tvTeams)).getText().toString());
    assertTrue(((ViewGroup) screen.findViewById(R.id.llBanner)).getChildAt(0) instanceof AdView);
    // The interstitial started on opening is the first activity started for a result, with request
    // code 2000.
    ShadowActivity.IntentForResult ad = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(AdvertisementActivity.class.getName(), ad.intent.getComponent().getClassName());
    assertEquals(2000, ad.requestCode);
  }

  @Test
  public void matchDetailShowsTheMatchItsTipsPageAndOpensTheTeam() throws Exception
  {
    store(data(true));
    String far = at(72 * HOUR);
    MDetailActivity detail = start(MDetailActivity.class, "DATA", match(far, "https://teams.test/final"));
    assertHeaderBannerAndInterstitial(detail);
    // A match 72 hours away is more than a day off, so it shows a date. The expected text reparses
    // the backend format and prints hour, minute, marker, day, month and year.
    String shown = new SimpleDateFormat("hh:mm aaa dd MMM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).parse(far));
    assertEquals(shown, time(detail));
    // The team card shows because the entry has a non-empty team link.
    assertEquals(View.VISIBLE, detail.findViewById(R.id.glContainer).getVisibility());
    WebView web = detail.findViewById(R.id.webView);
    // MDetailActivity loads the tips link, which team() builds from the match name.
    assertEquals("https://tips.test/Final", shadowOf(web).getLastLoadedUrl());
    Fixtures.assertProgressAndLinks(web, detail.findViewById(R.id.progressBar));

    // Tapping the card starts TDetailActivity with the same team JSON, keeping teamAddedLink and
    // sportsName.
    detail.findViewById(R.id.llGlTeam).performClick();
    Intent team = shadowOf(detail).getNextStartedActivity();
    assertEquals(TDetailActivity.class.getName(), team.getComponent().getClassName());
    Ad.Baseball.TeamsData sent = new Gson().fromJson(team.getStringExtra("DATA"), Ad.Baseball.TeamsData.class);
    assertEquals("https://teams.test/final", sent.getTeamAddedLink());
    assertEquals("Cricket", sent.getSportsName());
  }

  @Test
  public void teamDetailShowsTheMatchAndLoadsTheTeamPage()
  {
    store(data(true));
    // A match an hour in the past shows "Deadline End". TDetailActivity loads teamAddedLink
    // instead of the tips link.
    TDetailActivity detail = start(TDetailActivity.class, "DATA", match(at(-HOUR), "https://teams.test/final"));
    assertHeaderBannerAndInterstitial(detail);
    assertEquals("Deadline End", time(detail));
    assertEquals("https://teams.test/final", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
  }

  @Test
  public void theGlCardHidesForAMissingOrEmptyTeamLink()
  {
    store(data(false));
    // Null leaves the key out and the empty string keeps it empty; both hide the card.
    assertEquals(View.GONE, start(MDetailActivity.class, "DATA", match(at(72 * HOUR), null)).findViewById(R.id.glContainer).getVisibility());
    assertEquals(View.GONE, start(MDetailActivity.class, "DATA", match(at(72 * HOUR), "")).findViewById(R.id.glContainer).getVisibility());
  }

  @Test
  public void matchTimeIsDeadlineEndCountdownOrBlank()
  {
    store(data(false));
    assertEquals("Deadline End", time(start(MDetailActivity.class, "DATA", match(at(-HOUR), null))));
    // An unparseable time leaves the text blank on both screens.
    assertEquals("", time(start(MDetailActivity.class, "DATA", match("soon", null))));
    assertEquals("", time(start(TDetailActivity.class, "DATA", match("soon", "x"))));
    // Two hours ahead counts down as hh:mm:ss, starting at 01:59:5x; the last digit is left open
    // because a few seconds pass before the check.
    Activity[] screens = {start(MDetailActivity.class, "DATA", match(at(2 * HOUR), null)),
        start(TDetailActivity.class, "DATA", match(at(2 * HOUR), "x"))};
    for (Activity screen : screens)
      assertTrue(time(screen), time(screen).matches("01:59:5\\d"));
    // Moving the looper clock by 60 seconds must tick both screens down one minute, so the
    // countdown runs on the main looper.
    idle(60_000);
    for (Activity screen : screens)
      assertTrue(time(screen), time(screen).matches("01:58:5\\d"));
  }

  @Test
  public void backClosesAtOnceWithoutAdsOrWhenTheInterstitialReturns()
  {
    // Covers showAds false and the key removed altogether; in both cases back finishes the screen
    // at once.
    for (String flag : new String[] {"\"showAds\":false,", ""})
    {
      store(data(false).replace("\"showAds\":false,", flag));
      Activity[] plain = {start(MDetailActivity.class, "DATA", match(at(72 * HOUR), "x")), start(TDetailActivity.class, "DATA", match(at(72 * HOUR), "x"))};
      for (Activity screen : plain)
      {
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
      }
    }
    store(data(true));
    Activity[] withAds = {start(MDetailActivity.class, "DATA", match(at(72 * HOUR), "x")), start(TDetailActivity.class, "DATA", match(at(72 * HOUR), "x"))};
    for (Activity screen : withAds)
    {
      // Drops the 2000 request made on opening, so the next request read is the back button's.
      shadowOf(screen).getNextStartedActivityForResult();
      screen.findViewById(R.id.ivBack).performClick();
      ShadowActivity.IntentForResult ad = shadowOf(screen).getNextStartedActivityForResult();
      assertEquals(4000, ad.requestCode);
      assertFalse(screen.isFinishing());
      // The screen finishes only once the ad activity returns, and a cancelled result finishes it
      // too.
      shadowOf(screen).receiveResult(ad.intent, Activity.RESULT_CANCELED, null);
      assertTrue(screen.isFinishing());
    }
  }

  @Test
  public void detailScreensWarnWhenOffline()
  {
    store(data(false));
    start(MDetailActivity.class, "DATA", match(at(72 * HOUR), "x"));
    // Started online, no toast appears. After Fixtures.offline marks every network disconnected, a
    // new screen shows the no_internet string.
    assertNull(ShadowToast.getTextOfLatestToast());
    Fixtures.offline();
    TDetailActivity detail = start(TDetailActivity.class, "DATA", match(at(72 * HOUR), "x"));
    assertEquals(detail.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
  }
}
