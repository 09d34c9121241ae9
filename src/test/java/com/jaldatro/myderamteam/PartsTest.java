/*
 * Checks, under Robolectric, several small pieces in isolation: reading back cached API data, an
 * object pool built from a factory together with its recycled-state checks, a key made of three
 * classes, and a group of short-named classes exercised with Google Mobile Ads types. The ad tests
 * give o30 an anonymous subclass whose overrides each append one line per event to a list. The
 * whole list is then compared, so both which events arrive and the order they arrive in are
 * checked. Each test builds its own objects, and no fields carry state from one test to the next.
 */
package com.jaldatro.myderamteam;

import static com.jaldatro.myderamteam.Fixtures.data;
import static com.jaldatro.myderamteam.Fixtures.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.core.util.Pools;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import app.splash.storage.ApiDataStore;
import app.util.MultiClassKey;
import app.util.pool.FactoryPools;
import app.util.pool.ListFactory;
import app.util.pool.StateVerifier;

import g.d.a.c;
import g.d.a.d.i_2;
import g.d.a.d.k_2;
import g.d.a.d.l;
import g.d.a.d.m;
import g.d.b.a.e.a.fw;
import g.d.b.a.e.a.o30;
import g.d.b.a.e.a.rz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartsTest
{
  @Test
  public void apiDataStoreParsesTheCachedDataOrGivesNull()
  {
    // The first load runs before this test has stored anything, and it must give null rather than
    // an empty object.
    ApiDataStore store = new ApiDataStore(RuntimeEnvironment.getApplication());
    assertNull(store.loadApiData());
    // From here on, loadApiData must parse what store(data(true)) left behind: getData must not be
    // null, and the ads list needs at least two entries because index 1 is read.
    store(data(true));
    Ad.Baseball.Data data = store.loadApiData().getData();
    assertTrue(data.getShowAds());
    assertEquals("AdMob", data.getAds().get(1).getMonetizerName());
    assertEquals("g-i", data.getAds().get(1).getInterstitialAdKey());
    // The sports list is compared as an ordered List, so the order must match as well as the
    // contents.
    assertEquals(Arrays.asList("Cricket", "Football"), data.getSportsList());
  }

  /**
   * A minimal poolable object whose verifier sits in a field, so the test can call throwIfRecycled
   * on the very verifier that getVerifier hands out.
   */
  private static final class Item implements FactoryPools.Poolable
  {
    final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();

    @Override
    public StateVerifier getVerifier()
    {
      return verifier;
    }
  }

  @Test
  public void poolMakesWhenEmptyAndHandsBackWhatWasReleased()
  {
    Pools.Pool<Item> pool = FactoryPools.createPool(2, Item::new);
    // The pool starts empty, so this acquire has to come from the Item::new factory, and a freshly
    // built Item must not count as recycled.
    Item made = pool.acquire();
    made.verifier.throwIfRecycled();
    // release must return true and mark the item recycled, which is why throwIfRecycled throws
    // IllegalStateException right after it.
    assertTrue(pool.release(made));
    assertThrows(IllegalStateException.class, made.verifier::throwIfRecycled);
    // The released item must come back on the next acquire, no longer marked recycled. That
    // empties the pool again, so the acquire after it has to build a different Item.
    assertSame(made, pool.acquire());
    made.verifier.throwIfRecycled();
    assertNotSame(made, pool.acquire());
    // ListFactory must build a new list on every call rather than hand out one shared instance.
    ListFactory lists = new ListFactory();
    assertNotSame(lists.create(), lists.create());
  }

  @Test
  public void multiClassKeyComparesAllThreeClassesAndAllowsANullThird()
  {
    // Keys are equal only when all three classes match, and a null third class matches only
    // another null.
    assertEquals(new MultiClassKey(String.class, Integer.class, null), new MultiClassKey(String.class, Integer.class, null));
    assertNotEquals(new MultiClassKey(String.class, Integer.class, null), new MultiClassKey(String.class, Integer.class, Long.class));
    assertNotEquals(new MultiClassKey(String.class, Integer.class, Long.class), new MultiClassKey(String.class, Long.class, Long.class));
    // The expected hash is 31 * (31 * h1 + h2) + h3, and the next assertion expects a null third
    // class to add 0. For example, hashes 1, 2 and 3 give 31 * 33 + 3 = 1026.
    assertEquals(31 * (31 * String.class.hashCode() + Integer.class.hashCode()) + Long.class.hashCode(),
        new MultiClassKey(String.class, Integer.class, Long.class).hashCode());
    assertEquals(31 * (31 * String.class.hashCode() + Integer.class.hashCode()), new MultiClassKey(String.class, Integer.class, null).hashCode());
  }

  @Test
  public void legacyAdSizeGoesThroughTheWrappedSize()
  {
    c banner = new c(320, 50, "other");
    // assertEquals checks equals only, so the separate hash comparison is needed to catch an
    // object that is equal but hashes differently.
    assertEquals(c.c, banner);
    assertEquals(c.c.hashCode(), banner.hashCode());
    assertNotEquals(c.d, banner);
    assertEquals("320x50", banner.toString());
  }

  @Test
  public void mediationInterstitialKeepsTheAdAndReportsItsLifeToTheListener()
  {
    // An empty anonymous subclass, because the adapter type is abstract; the test only needs an
    // instance whose identity the listener can compare.
    AbstractAdViewAdapter adapter = new AbstractAdViewAdapter()
    {
    };
    List<String> heard = new ArrayList<>();
    // The constructor lambda adds "remote closed", and that entry is missing from the final
    // expected list, so nothing in this test may run it. Every override appends true or false,
    // depending on whether the adapter it was handed is this one by identity.
    o30 listener = new o30(() -> heard.add("remote closed"))
    {
      @Override
      public void g(AbstractAdViewAdapter from, LoadAdError error)
      {
        // The message is joined straight to the identity flag, so the message "no fill " with its
        // trailing space yields "failed no fill true".
        heard.add("failed " + error.getMessage() + (from == adapter));
      }

      @Override
      public void m(AbstractAdViewAdapter from)
      {
        heard.add("loaded " + (from == adapter));
      }

      @Override
      public void c(AbstractAdViewAdapter from)
      {
        heard.add("dismissed " + (from == adapter));
      }

      @Override
      public void p(AbstractAdViewAdapter from)
      {
        heard.add("shown " + (from == adapter));
      }
    };
    k_2 callback = new k_2(adapter, listener);
    rz ad = new rz();
    // After onAdLoaded, the test requires the very same rz object in adapter.mInterstitialAd, and
    // a chain of fields inside it that ends in an instance of l.
    callback.onAdLoaded(ad);
    assertSame(ad, adapter.mInterstitialAd);
    assertTrue(ad.c.a.a instanceof l);
    // show is given a real Robolectric activity. The expected list has "shown" and "dismissed"
    // right after "loaded", so showing must report both before the failure call that follows.
    ad.show(Robolectric.buildActivity(Activity.class).get());
    callback.onAdFailedToLoad(new LoadAdError(3, "no fill "));
    // The recorded order has to match the call order exactly: load, show, dismiss, failure.
    assertEquals(Arrays.asList("loaded true", "shown true", "dismissed true", "failed no fill true"), heard);
  }

  @Test
  public void mediationNativeListenerPassesEachEvent()
  {
    AbstractAdViewAdapter adapter = new AbstractAdViewAdapter()
    {
    };
    List<String> heard = new ArrayList<>();
    o30 listener = new o30(() -> heard.add("closed"))
    {
      @Override
      public void i(AbstractAdViewAdapter from, LoadAdError error)
      {
        // getCode gives 3, and the flag is joined without a space, hence the entry "failed 3true".
        heard.add("failed " + error.getCode() + (from == adapter));
      }

      @Override
      public void j(AbstractAdViewAdapter from)
      {
        heard.add("impression " + (from == adapter));
      }

      @Override
      public void q(AbstractAdViewAdapter from)
      {
        heard.add("opened " + (from == adapter));
      }

      @Override
      public void b(AbstractAdViewAdapter from)
      {
        heard.add("clicked " + (from == adapter));
      }
    };
    // Each method is called once, in the order of the expected list. "closed" carries no identity
    // flag because only the constructor lambda adds that text, so onAdClosed must lead to that
    // lambda.
    m events = new m(adapter, listener);
    events.onAdClosed();
    events.onAdFailedToLoad(new LoadAdError(3, "no fill"));
    events.onAdImpression();
    events.onAdOpened();
    events.onAdClicked();
    assertEquals(Arrays.asList("closed", "failed 3true", "impression true", "opened true", "clicked true"), heard);
  }

  /**
   * Builds an fw from an anonymous fw.Remote whose getters return fixed values, so each mapped
   * field can be traced back to exactly one getter. Only the rating changes between calls.
   */
  private static fw appInstallAd(double rating)
  {
    fw.Remote remote = new fw.Remote()
    {
      public String b() { return "headline"; }
      public String e() { return "body"; }
      public String k() { return "install"; }
      public String g() { return "store"; }
      public double h() { return rating; }
      public String j() { return "free"; }
      public String l() { return "advertiser"; }
      // The test later expects the plain string "media" in mapped.media, not the wrapper around
      // it.
      public IObjectWrapper M() { return new ObjectWrapper("media"); }
      public Object o() { return "video"; }
    };
    return new fw(remote, Arrays.asList("image"), "icon");
  }

  @Test
  public void appInstallMapperCopiesTheAdsFields()
  {
    fw ad = appInstallAd(4.5);
    i_2 mapped = new i_2(ad);
    // The six text fields are compared as one ordered list, so swapping any two of them fails the
    // test.
    assertEquals(Arrays.asList("headline", "body", "install", "store", "free", "advertiser"),
        Arrays.asList(mapped.headline, mapped.body, mapped.callToAction, mapped.store, mapped.price, mapped.advertiser));
    // The images and the video controller must be the very objects the ad holds, not copies of
    // them.
    assertSame(ad.b, mapped.images);
    assertEquals("icon", mapped.icon);
    assertEquals(4.5, mapped.starRating, 0);
    assertEquals("media", mapped.media);
    assertTrue(mapped.overrideImpressionRecording && mapped.overrideClickHandling);
    assertSame(ad.d, mapped.videoController);
    assertEquals("video", mapped.videoController.a);
    // A rating of -1 must leave starRating null, which only a boxed Double can hold; the 4.5 above
    // is expected to pass through unchanged.
    assertNull(new i_2(appInstallAd(-1)).starRating);
  }
}
