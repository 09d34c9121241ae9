/*
 * Runs as a JUnit test that starts the app end to end. It reads the help-tips file from disk,
 * rewrites the fixed backend address inside it to the server's base, and serves it at the one path
 * the splash requests, answering 404 to every other path. It then launches the activity named by
 * the launch intent and advances the main looper until that activity starts another. It fails if
 * none starts within a minute, and otherwise starts the next activity too. Each activity is built
 * by class name from its intent and printed once it is set up.
 */
package com.jaldatro.myderamteam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as Android does: the stand-in backend (stubs/) is served
 * on a loopback port, the launcher activity opens, and each activity reached is printed.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
  @Test
  public void start() throws Exception
  {
    try (MockWebServer backend = new MockWebServer())
    {
      String base = backend.url("/Data/").toString();
      // The file path is relative, so the test must run from the directory that holds stubs/.
      // Replacing the fixed address sends any link the app follows from the file to this server.
      String tips = new String(Files.readAllBytes(Paths.get("stubs/h-app-d11-help-tips.json")), StandardCharsets.UTF_8)
          .replace("https://backend.example/Data/", base);
      backend.setDispatcher(new Dispatcher()
      {
        @Override
        public MockResponse dispatch(RecordedRequest request)
        {
          // getPath includes any query string, so only this exact path with no query is served.
          return "/Data/h-app-d11-help-tips.json".equals(request.getPath())
              ? new MockResponse().setBody(tips) : new MockResponse().setResponseCode(404);
        }
      });
      System.setProperty("backend.url", base);

      Context context = RuntimeEnvironment.getApplication();
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      Activity activity = start(launch);
      // The deadline is in wall-clock time. Each pass advances the main looper by 100 ms of
      // virtual time and then sleeps 50 ms of real time, so work running on other threads can
      // finish.
      long deadline = System.currentTimeMillis() + 60_000;
      Intent next;
      while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline)
      {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
      }
      if (next == null)
        throw new AssertionError("the splash did not move on");
      start(next);
    }
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws ClassNotFoundException
  {
    // The unchecked cast assumes the named class is an Activity. setup() runs create, start,
    // resume and visible, so the screen is fully up before it is printed.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    System.out.println("Activity: " + activity.getClass().getName());
    return activity;
  }
}
