package g.d.a.d;

import android.os.RemoteException;
import android.view.View;

import f.v.t;

import g.d.b.a.a.t.g_2;
import g.d.b.a.a.z.a0;
import g.d.b.a.e.a.fw;

import java.util.Map;

public final class i_2 extends a0 {
    /**
     * Each field is read separately, so one failed remote call leaves only that field null and the
     * rest are still filled in.
     */
    public i_2(g_2 nativeAd) {
        // nativeAd must be an fw; any other g_2 makes this cast throw ClassCastException.
        fw impl = (fw) nativeAd;
        // Stays null when M() returns null or the call fails.
        Object media = null;
        String headline;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            headline = impl.a.b();
        } catch (RemoteException e) {
            t.h3("", e);
            headline = null;
        }
        this.a = headline;
        // Copied directly from impl, with no remote call and no fallback.
        b_3 = impl.b;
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
        c = body;
        this.d = impl.c;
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
        this.e = callToAction;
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
        f_4 = store;
        Double starRating;
        try {
            if (false) {
                throw (RemoteException) null;
            }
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
        // A missing rating and a failed call both end up as null, so the two cannot be told apart
        // here.
        g_3 = starRating;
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
        this.h = price;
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
        i = advertiser;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            g.d.b.a.c.a mediaWrapper = impl.a.M();
            if (mediaWrapper != null) {
                media = g.d.b.a.c.b.n2(mediaWrapper);
            }
        } catch (RemoteException e) {
            t.h3("", e);
        }
        n = media;
        // Both flags are always true for this type, whatever the ad returned.
        p = true;
        q = true;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Calls o() twice, once to check for null and once to pass the value on.
            if (impl.a.o() != null) {
                impl.d.b(impl.a.o());
            }
        } catch (RemoteException e) {
            t.h3("Exception occurred while getting video controller", e);
        }
        // Assigned even when the call above failed, so j is never left unset.
        j = impl.d;
    }

    @Override
    public final void a(View view, Map<String, View> views, Map<String, View> otherViews) {
        if (view instanceof g.d.b.a.a.t.l) {
            g.d.b.a.a.t.l adView = (g.d.b.a.a.t.l) view;
            throw null;
        }
        if ((g.d.b.a.a.t.j_2) g.d.b.a.a.t.j_2.a.get(view) != null) {
            throw null;
        }
    }
}
