/*
 * Drives the splash screen and ApiCaller under Robolectric against a MockWebServer that serves as
 * the backend. Before each test the "backend.url" system property is pointed at the server, and
 * after each test the server is shut down. The splash tests follow the launch path: the
 * application class and launcher, a successful fetch that is stored and followed a second later by
 * InformationActivity, and an offline start or server error that leaves the splash in place. The
 * last test calls ApiCaller directly through an opened InformationActivity to see how bodies,
 * error bodies and failed calls reach the listener.
 */
package com.jaldatro.myderamteam;

import static com.jaldatro.myderamteam.Fixtures.data;
import static com.jaldatro.myderamteam.Fixtures.idle;
import static com.jaldatro.myderamteam.Fixtures.start;
import static com.jaldatro.myderamteam.Fixtures.store;
import static com.jaldatro.myderamteam.Fixtures.stored;
import static com.jaldatro.myderamteam.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.AudienceNetworkAds;
import com.jaldatro.myderamteam.ui.info.InformationActivity;
import com.jaldatro.myderamteam.ui.splash.SplashActivity;

import app.splash.api.ApiCaller;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import retrofit2.Call;
import retrofit2.Callback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
  /**
   * JUnit builds a new test instance for every test method, so each test gets its own server, port
   * and reply queue.
   */
  private final MockWebServer backend = new MockWebServer();

  @Before
  public void pointAtBackend()
  {
    // The base path ends in /Data/, and the request-path assertion below relies on that prefix.
    System.setProperty("backend.url", backend.url("/Data/").toString());
  }

  @After
  public void stop() throws Exception
  {
    backend.shutdown();
  }

  @Test
  public void processStartsAppWithAudienceNetworkAndLaunchesSplash()
  {
    // RuntimeEnvironment.getApplication returns the application Robolectric created from the
    // manifest. App must therefore be the declared application class, and the Audience Network
    // must already be initialized when the test begins.
    Context app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    assertTrue(AudienceNetworkAds.isInitialized(app));
    // The launcher intent the package manager reports must name SplashActivity.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
  }

  @Test
  public void fetchStoresTheBodyThenOpensTheMenuASecondLater() throws Exception
  {
    String body = data(true);
    backend.enqueue(new MockResponse().setBody(body));
    SplashActivity splash = start(SplashActivity.class, null, null);
    // The stored text is awaited rather than read at once, because the fetch may still be in
    // flight when start returns.
    waitFor(() -> stored() != null);
    assertEquals(body, stored());
    // takeRequest gives the first request the server received, so the splash must ask for exactly
    // this file under /Data/.
    assertEquals("/Data/h-app-d11-help-tips.json", backend.takeRequest().getPath());
    // peekNextStartedActivity looks without removing anything. Nothing may start within 900 ms of
    // idle time, and InformationActivity must start within the next 100 ms, which pins the delay
    // between 900 and 1000 ms.
    idle(900);
    assertNull(shadowOf(splash).peekNextStartedActivity());
    idle(100);
    assertEquals(InformationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void offlineShowsTheMessageAndStays()
  {
    // Offline, the splash must show the no_internet toast and send no request, and two idle
    // seconds must start nothing.
    Fixtures.offline();
    SplashActivity splash = start(SplashActivity.class, null, null);
    assertEquals(splash.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    assertEquals(0, backend.getRequestCount());
    idle(2000);
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  @Test
  public void serverErrorLeavesTheSplashUp() throws Exception
  {
    backend.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
    SplashActivity splash = start(SplashActivity.class, null, null);
    // The test waits for the log line "code = 500" under tag TAG, then requires no navigation, no
    // finish and nothing stored.
    waitFor(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("code = 500")));
    idle(2000);
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertFalse(splash.isFinishing());
    assertNull(stored());
  }

  /** ApiCaller: any body goes to onSuccess whatever the status, else the error body; a failed call gives its message. */
  @Test
  public void callerReportsBodiesErrorBodiesAndFailures() throws Exception
  {
    // The cache is filled before the screen opens. After that, the screen is used only to reach
    // getApiCaller and getApi.
    store(data(false));
    InformationActivity screen = start(InformationActivity.class, null, null);
    List<String> heard = new ArrayList<>();
    ApiCaller.ResponseListener listener = new ApiCaller.ResponseListener()
    {
      @Override
      public void onSuccess(String body)
      {
        heard.add("success " + body);
      }

      @Override
      public void onError(String message)
      {
        heard.add("error " + message);
      }
    };
    // Replies are taken in queue order: the first call gets the 203 with a body, the second gets
    // the 404 with an error body, and the third finds the server shut down and gets no reply at
    // all.
    backend.enqueue(new MockResponse().setResponseCode(203).setBody("partial"));
    backend.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
    for (int call = 1; call <= 3; call++)
    {
      if (call == 3)
        backend.shutdown();
      screen.getApiCaller().execute(screen.getApi().fetchHelpTips(), listener, false);
      // count is copied into an effectively final local so the lambda can read it. Waiting for
      // exactly one more result per pass keeps the results in call order.
      int count = call;
      waitFor(() -> heard.size() == count);
    }
    assertEquals("success partial", heard.get(0));
    assertEquals("error missing", heard.get(1));
    // The connection failure's text depends on the platform, so only the prefix and a non-null
    // message are checked; the same text must also be the latest toast.
    assertTrue(heard.get(2), heard.get(2).startsWith("error ") && !heard.get(2).equals("error null"));
    assertEquals(heard.get(2).substring(6), ShadowToast.getTextOfLatestToast());

    // A dynamic-proxy Call whose handler treats the first argument as a Callback and fails it at
    // once with an IOException that has no message. That null message must reach onError, and
    // because it happens synchronously, index 3 can be read without waiting.
    @SuppressWarnings("unchecked")
    Call<ResponseBody> messageless = (Call<ResponseBody>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
        (call, method, args) -> {
          ((Callback<ResponseBody>) args[0]).onFailure((Call<ResponseBody>) call, new IOException());
          return null;
        });
    screen.getApiCaller().execute(messageless, listener, false);
    assertEquals("error null", heard.get(3));
  }
}
