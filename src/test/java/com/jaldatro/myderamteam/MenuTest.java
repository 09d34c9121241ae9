/*
 * Robolectric tests of the InformationActivity menu, which is started fresh with ads off before
 * each test. Every button acts only after its bounce animation, so press checks that nothing has
 * started yet, then moves the looper a second and returns the intent that was started. Start opens
 * the categories, share opens a plain-text chooser, rate opens the store app or the store page,
 * and privacy opens the policy in a WebView.
 */
package com.jaldatro.myderamteam;

import static com.jaldatro.myderamteam.Fixtures.data;
import static com.jaldatro.myderamteam.Fixtures.idle;
import static com.jaldatro.myderamteam.Fixtures.start;
import static com.jaldatro.myderamteam.Fixtures.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.jaldatro.myderamteam.ui.info.CategoryActivity;
import com.jaldatro.myderamteam.ui.info.InformationActivity;
import com.jaldatro.myderamteam.ui.info.WebViewActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
  private InformationActivity menu;

  @Before
  public void open()
  {
    store(data(false));
    menu = start(InformationActivity.class, null, null);
  }

  private Intent press(int id)
  {
    menu.findViewById(id).performClick();
    assertNull("the action waits for the bounce to end", shadowOf(menu).peekNextStartedActivity());
    idle(1000);
    return shadowOf(menu).getNextStartedActivity();
  }

  @Test
  public void startOpensCategoriesAfterTheBounce()
  {
    assertEquals(CategoryActivity.class.getName(), press(R.id.ivStart).getComponent().getClassName());
  }

  @Test
  public void shareOffersAChooserOfPlainText()
  {
    Intent chooser = press(R.id.llShare);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals(menu.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    // The text begins with the fixed recommendation and includes a Play Store details link.
    assertTrue(text, text.startsWith("Let me recommend you this application") && text.contains("https://play.google.com/store/apps/details?id="));
  }

  @Test
  public void rateOpensTheStoreAppOrElseTheStorePage()
  {
    // Robolectric does not check by default that an activity resolves, so the market link is
    // started as it is.
    assertEquals("market://details?id=com.jaldatro.myderamteam", press(R.id.llRate).getDataString());

    String page = "https://play.google.com/store/apps/details?id=com.jaldatro.myderamteam";
    // With checking on, starting the unresolvable market intent throws, so the app falls back to
    // the web page, which is registered here as resolvable.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
    assertEquals(page, press(R.id.llRate).getDataString());
  }

  @Test
  public void privacyOpensThePolicyInAWebViewWithProgress()
  {
    assertEquals(WebViewActivity.class.getName(), press(R.id.llPrivacy).getComponent().getClassName());
    // Started directly, since press only returns the intent. The page loads the privacy_url string
    // and must show the same progress and link handling as the detail pages.
    WebViewActivity page = start(WebViewActivity.class, null, null);
    WebView web = page.findViewById(R.id.webView);
    assertEquals(page.getString(R.string.privacy_url), shadowOf(web).getLastLoadedUrl());
    Fixtures.assertProgressAndLinks(web, page.findViewById(R.id.progressBar));
  }
}
