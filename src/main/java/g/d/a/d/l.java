/*
 * Forwards an interstitial's full-screen events to the mediation listener, cast to o30, passing
 * along the adapter it was built with. Dismissal goes to method c and showing goes to method p.
 * k_2 creates one instance per loaded ad.
 */
package g.d.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import g.d.b.a.e.a.o30;

public final class l extends FullScreenContentCallback {
    public final AbstractAdViewAdapter a;
    public final MediationInterstitialListener b;

    @Override
    public final void onAdDismissedFullScreenContent() {
        MediationInterstitialListener listener = this.b;
        AbstractAdViewAdapter adapter = this.a;
        ((o30) listener).c(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        MediationInterstitialListener listener = this.b;
        AbstractAdViewAdapter adapter = this.a;
        ((o30) listener).p(adapter);
    }

    public l(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.a = adapter;
        this.b = listener;
    }
}
