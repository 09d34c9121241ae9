/*
 * Receives the interstitial load result for an adapter and forwards it to the mediation listener,
 * which is cast to o30. On success the ad is stored on the adapter. When the ad's c member is
 * present, a full-screen callback built from the same adapter and listener is registered through
 * it, and only then is the listener's m method called.
 */
package g.d.a.d;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.v.t;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import g.d.b.a.e.a.o30;
import g.d.b.a.e.a.oo;
import g.d.b.a.e.a.rz;
import g.d.b.a.e.a.wn;

public final class k_2 extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter a;
    public final MediationInterstitialListener b;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        MediationInterstitialListener listener = b;
        AbstractAdViewAdapter adapter = a;
        ((o30) listener).g(adapter, error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AbstractAdViewAdapter adapter = a;
        // The ad is stored before the listener is told, so the adapter already holds it when m
        // runs.
        adapter.mInterstitialAd = interstitialAd;
        l callback = new l(adapter, b);
        rz ad = (rz) interstitialAd;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            oo service = ad.c;
            if (service != null) {
                service.R2(new wn(callback));
            }
        } catch (RemoteException e) {
            t.v3("#007 Could not call remote method.", e);
        }
        // This is reached whether or not the callback was registered.
        MediationInterstitialListener listener = b;
        ((o30) listener).m(adapter);
    }

    public k_2(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        a = adapter;
        b = listener;
    }
}
