/*
 * Robolectric tests of the category list, the per-sport match list in HomeActivity and
 * pull-to-refresh. The data comes from Fixtures.data, and screens are started with the sport in
 * the "TITLE" extra. Refresh runs against a MockWebServer whose URL reaches the app through the
 * backend.url system property. The test waits on the stored JSON, since that answer arrives off
 * the main thread.
 */
package com.jaldatro.myderamteam;

import static com.jaldatro.myderamteam.Fixtures.HOUR;
import static com.jaldatro.myderamteam.Fixtures.ad;
import static com.jaldatro.myderamteam.Fixtures.at;
import static com.jaldatro.myderamteam.Fixtures.data;
import static com.jaldatro.myderamteam.Fixtures.idle;
import static com.jaldatro.myderamteam.Fixtures.start;
import static com.jaldatro.myderamteam.Fixtures.store;
import static com.jaldatro.myderamteam.Fixtures.stored;
import static com.jaldatro.myderamteam.Fixtures.team;
import static com.jaldatro.myderamteam.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.jaldatro.myderamteam.ui.ad.AdvertisementActivity;
import com.jaldatro.myderamteam.ui.detail.MDetailActivity;
import com.jaldatro.myderamteam.ui.home.HomeActivity;
import com.jaldatro.myderamteam.ui.info.CategoryActivity;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import app.home.list.HomeRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
  private static String text(RecyclerView list, int row, int id)
  {
    // Reads a text view from a bound row; the row must already be laid out, or
    // findViewHolderForAdapterPosition returns null.
    return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
  }

  @Test
  public void categoriesListEachSportAndATapOpensItsMatches()
  {
    store(data(true));
    CategoryActivity categories = start(CategoryActivity.class, null, null);
    // The first ads entry is Facebook, so the banner is an Audience Network view.
    assertTrue(((android.view.ViewGroup) categories.findViewById(R.id.llBanner)).getChildAt(0) instanceof AdView);
    ShadowActivity.IntentForResult ad = shadowOf(categories).getNextStartedActivityForResult();
    assertEquals(AdvertisementActivity.class.getName(), ad.intent.getComponent().getClassName());
    RecyclerView list = categories.findViewById(R.id.rvCategory);
    // Two rows, one per name in sportsList; Hockey has matches but is not listed. Row 1 is
    // Football.
    assertEquals(2, list.getAdapter().getItemCount());
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCategory).performClick();
    // The open waits for the tap's bounce animation, so the looper clock moves one second before
    // the intent appears.
    idle(1000);
    Intent matches = shadowOf(categories).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), matches.getComponent().getClassName());
    assertEquals("Football", matches.getStringExtra("TITLE"));
  }

  @Test
  public void matchesOfTheSportShowTeamsStatusAndTime() throws Exception
  {
    store(data(false));
    HomeActivity home = start(HomeActivity.class, "TITLE", "Cricket");
    RecyclerView list = home.findViewById(R.id.rvMatch);
    // Cricket's two matches in JSON order: Final, then the past Opener. The no-data text stays
    // hidden.
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(View.GONE, home.findViewById(R.id.tvNoDataFound).getVisibility());
    assertEquals("Final", text(list, 0, R.id.tvMatchName));
    assertEquals("Final A", text(list, 0, R.id.tvTeam1Name));
    assertEquals("Final B", text(list, 0, R.id.tvTeam2Name));
    // A team link gives "GL Team Added"; a missing one gives "Team can't Added".
    assertEquals("GL Team Added", text(list, 0, R.id.tvGlStatus));
    SimpleDateFormat shown = new SimpleDateFormat("hh:mm aaa dd MMM-yyyy");
    // Final is 72 hours away, so the row shows its reparsed time as a date rather than a
    // countdown.
    assertEquals(shown.format(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).parse(home.getFilteredTeams().get(0).getMathchDateTime())), text(list, 0, R.id.tvMatchTime));
    assertEquals("Team can't Added", text(list, 1, R.id.tvGlStatus));
    // Opener was an hour ago, so the row shows "Deadline End".
    assertEquals("Deadline End", text(list, 1, R.id.tvMatchTime));

    // Tapping a row starts MDetailActivity after the one-second animation, passing the team with
    // its sportsName filled in.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    idle(1000);
    Intent detail = shadowOf(home).getNextStartedActivity();
    assertEquals(MDetailActivity.class.getName(), detail.getComponent().getClassName());
    Ad.Baseball.TeamsData sent = new Gson().fromJson(detail.getStringExtra("DATA"), Ad.Baseball.TeamsData.class);
    assertEquals("Cricket", sent.getSportsName());
    assertEquals("Final", sent.getName());
  }

  @Test
  public void aMatchWithinADayCountsDownOnTheClock()
  {
    // Two hours ahead is within a day, so the row counts down: 01:59:5x at start, one minute less
    // after the looper moves 60 seconds.
    store(data(false, ad("Facebook", "b", "i"), "'Cricket'", "'Cricket':[" + team("Soon", at(2 * HOUR), null) + "]"));
    RecyclerView list = start(HomeActivity.class, "TITLE", "Cricket").findViewById(R.id.rvMatch);
    assertTrue(text(list, 0, R.id.tvMatchTime), text(list, 0, R.id.tvMatchTime).matches("01:59:5\\d"));
    idle(60_000);
    assertTrue(text(list, 0, R.id.tvMatchTime), text(list, 0, R.id.tvMatchTime).matches("01:58:5\\d"));
  }

  @Test
  public void onlyListedSportsWithTeamsFillTheList()
  {
    store(data(false));
    // Hockey has matches but is not in sportsList, and Tennis has neither. Both give an empty list
    // and a visible no-data text.
    for (String sport : new String[] {"Hockey", "Tennis"})
    {
      HomeActivity home = start(HomeActivity.class, "TITLE", sport);
      assertEquals(sport, 0, home.getFilteredTeams().size());
      assertEquals(sport, View.VISIBLE, home.findViewById(R.id.tvNoDataFound).getVisibility());
    }
  }

  @Test
  public void anUnparseableMatchTimeShowsNoTime()
  {
    // "tomorrow" cannot be parsed, so the row keeps the name but shows no time.
    store(data(false, ad("Facebook", "b", "i"), "'Cricket'", "'Cricket':[" + team("Bad", "tomorrow", null) + "]"));
    RecyclerView list = start(HomeActivity.class, "TITLE", "Cricket").findViewById(R.id.rvMatch);
    assertEquals("Bad", text(list, 0, R.id.tvMatchName));
    assertEquals("", text(list, 0, R.id.tvMatchTime));
  }

  @Test
  public void pullToRefreshStoresAndReloadsBehindTheLoaderAndStopsOnError() throws Exception
  {
    MockWebServer backend = new MockWebServer();
    // Set before the screen starts, pointing the app's requests at the mock server.
    System.setProperty("backend.url", backend.url("/Data/").toString());
    store(data(false));
    HomeActivity home = start(HomeActivity.class, "TITLE", "Football");
    String fresh = data(false, ad("Facebook", "b", "i"), "'Football'",
        "'Football':[" + team("One", at(72 * HOUR), null) + "," + team("Two", at(72 * HOUR), null) + "]");
    backend.enqueue(new MockResponse().setBody(fresh));
    // The first refresh gets new data; the second gets a 500 error.
    backend.enqueue(new MockResponse().setResponseCode(500));
    SwipeRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
    HomeRefreshListener pull = new HomeRefreshListener(home);

    refresh.setRefreshing(true);
    // onRefresh shows a loading dialog until the answer is stored. It then hides the dialog, stops
    // the spinner and refilters, so Football now has two matches.
    pull.onRefresh();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    waitFor(() -> fresh.equals(stored()));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(refresh.isRefreshing());
    assertEquals(2, home.getFilteredTeams().size());

    refresh.setRefreshing(true);
    // The 500 stops the spinner but leaves the data stored by the first refresh.
    pull.onRefresh();
    waitFor(() -> !refresh.isRefreshing());
    assertEquals(fresh, stored());
    backend.shutdown();
  }

  @Test
  public void backClosesAtOnceWithoutAdsOrAfterTheInterstitial()
  {
    store(data(false));
    HomeActivity plain = start(HomeActivity.class, "TITLE", "Cricket");
    plain.findViewById(R.id.ivBack).performClick();
    assertTrue(plain.isFinishing());

    store(data(true));
    HomeActivity withAds = start(HomeActivity.class, "TITLE", "Cricket");
    // The 2000 request made on opening is read first, so the back button's request comes next.
    assertEquals(2000, shadowOf(withAds).getNextStartedActivityForResult().requestCode);
    withAds.findViewById(R.id.ivBack).performClick();
    ShadowActivity.IntentForResult ad = shadowOf(withAds).getNextStartedActivityForResult();
    assertEquals(4000, ad.requestCode);
    assertEquals(AdvertisementActivity.class.getName(), ad.intent.getComponent().getClassName());
    assertFalse(withAds.isFinishing());
    // Finishing waits for the ad activity's result.
    shadowOf(withAds).receiveResult(ad.intent, android.app.Activity.RESULT_OK, null);
    assertTrue(withAds.isFinishing());

    // Removing the showAds key entirely behaves like false.
    store(data(false).replace("\"showAds\":false,", ""));
    HomeActivity unset = start(HomeActivity.class, "TITLE", "Cricket");
    unset.findViewById(R.id.ivBack).performClick();
    assertTrue(unset.isFinishing());
  }
}
