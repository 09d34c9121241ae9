/*
 * Copies the fields of a native ad into the mediation mapper it extends, reading each value
 * through the ad's a member one call at a time. Each read has its own try block, so a
 * RemoteException leaves only that field null, passes the exception to t.h3, and the remaining
 * fields are still filled. The image list, icon and video controller come from other members of
 * the same object. The mapper is then marked to override impression recording and click handling.
 */
package g.d.a.d;

import android.os.RemoteException;
import android.view.View;

import f.v.t;

import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import g.d.b.a.e.a.fw;

import java.util.Map;

public final class i_2 extends UnifiedNativeAdMapper {
    public i_2(UnifiedNativeAd nativeAd) {
        // nativeAd must be an fw; any other UnifiedNativeAd makes this cast throw ClassCastException.
        fw impl = (fw) nativeAd;
        // Stays null unless the media call below returns a non-null wrapper.
        Object media = null;
        String headline;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // On a RemoteException the headline stays null and the constructor moves on to the
            // body.
            headline = impl.a.b();
        } catch (RemoteException e) {
            t.h3("", e);
            headline = null;
        }
        this.headline = headline;
        images = impl.b;
        String body;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            body = impl.a.e();
        } catch (RemoteException e) {
            t.h3("", e);
            body = null;
        }
        this.body = body;
        this.icon = impl.c;
        String callToAction;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callToAction = impl.a.k();
        } catch (RemoteException e) {
            t.h3("", e);
            callToAction = null;
        }
        this.callToAction = callToAction;
        String store;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            store = impl.a.g();
        } catch (RemoteException e) {
            t.h3("", e);
            store = null;
        }
        this.store = store;
        Double starRating;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A rating of 4.5 is stored boxed as 4.5, while the -1.0 marker or a failed call both
            // leave starRating null.
            double rating = impl.a.h();
            // -1.0 means no rating
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            t.h3("", e);
            starRating = null;
        }
        this.starRating = starRating;
        String price;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            price = impl.a.j();
        } catch (RemoteException e) {
            t.h3("", e);
            price = null;
        }
        this.price = price;
        String advertiser;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            advertiser = impl.a.l();
        } catch (RemoteException e) {
            t.h3("", e);
            advertiser = null;
        }
        this.advertiser = advertiser;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            IObjectWrapper mediaWrapper = impl.a.M();
            if (mediaWrapper != null) {
                // The wrapper is unwrapped to its underlying object before it is stored as media.
                media = ObjectWrapper.unwrap(mediaWrapper);
            }
        } catch (RemoteException e) {
            t.h3("", e);
        }
        this.media = media;
        // Both flags are set regardless of what the reads above returned.
        overrideImpressionRecording = true;
        overrideClickHandling = true;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // o() is called twice, once to test for null and once to pass its result to impl.d.b.
            if (impl.a.o() != null) {
                impl.d.b(impl.a.o());
            }
        } catch (RemoteException e) {
            t.h3("Exception occurred while getting video controller", e);
        }
        // Assigned even when the call above failed, so videoController is never left unset.
        videoController = impl.d;
    }

    @Override
    public final void trackViews(View view, Map<String, View> views, Map<String, View> otherViews) {
        // Only a UnifiedNativeAdView or a view registered in NativeAdViewHolder.holders is acted
        // on; any other view returns with no effect.
        if (view instanceof UnifiedNativeAdView) {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) view;
            throw null;
        }
        if (NativeAdViewHolder.holders.get(view) != null) {
            throw null;
        }
    }
}
