/*
 * Relays native ad events for an adapter to a mediation listener cast to o30, passing the adapter
 * along for failure, impression, open and click. Closing is handled differently: it calls the
 * listener's a member directly, and a RemoteException there is passed to t.v3.
 */
package g.d.a.d;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeListener;

import g.d.b.a.e.a.o30;

public final class m extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener,
        NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener, NativeCustomTemplateAd.OnCustomClickListener {
    public final AbstractAdViewAdapter c;
    public final MediationNativeListener d;

    @Override
    public final void onAdClosed() {
        o30 listener = (o30) this.d;
        // Both t calls run before the remote call, with the thread text and the adapter-closed
        // text as their arguments.
        f.v.t.e("#008 Must be called on the main UI thread.");
        f.v.t.J2("Adapter called onAdClosed.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            listener.a.c();
        } catch (RemoteException e) {
            f.v.t.v3("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        MediationNativeListener listener = this.d;
        // Each remaining event reads the listener and adapter fields and hands the adapter on; a
        // failure also passes the LoadAdError unchanged.
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).i(adapter, error);
    }

    @Override
    public final void onAdImpression() {
        MediationNativeListener listener = this.d;
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).j(adapter);
    }

    @Override
    public final void onAdOpened() {
        MediationNativeListener listener = this.d;
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).q(adapter);
    }

    @Override
    public final void onAdClicked() {
        MediationNativeListener listener = this.d;
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).b(adapter);
    }

    public m(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        c = adapter;
        this.d = listener;
    }

    /**
     * This is left empty, so a load reported through this AdListener has no effect here.
     */
    @Override
    public final void onAdLoaded() {}
}
