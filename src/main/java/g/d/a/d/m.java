package g.d.a.d;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g.d.b.a.a.t.g_2;
import g.d.b.a.a.z.t;
import g.d.b.a.e.a.o30;

public final class m extends g.d.b.a.a.c implements g_2.a, g.d.b.a.a.t.e_2.b, g.d.b.a.a.t.e_2.a {
    public final AbstractAdViewAdapter c;
    public final t d;

    @Override
    public final void b() {
        // The listener must be an o30; unlike the other methods, this one calls the listener's a
        // field directly instead of a method that takes the adapter.
        o30 listener = (o30) this.d;
        f.v.t.e("#008 Must be called on the main UI thread.");
        f.v.t.J2("Adapter called onAdClosed.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException here is logged and does not propagate to the caller.
            listener.a.c();
        } catch (RemoteException e) {
            f.v.t.v3("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void c(g.d.b.a.a.l error) {
        // Each handler below casts the listener to o30 and passes along the adapter it was built
        // with.
        t listener = this.d;
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).i(adapter, error);
    }

    @Override
    public final void d() {
        t listener = this.d;
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).j(adapter);
    }

    @Override
    public final void i() {
        t listener = this.d;
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).q(adapter);
    }

    @Override
    public final void x() {
        t listener = this.d;
        AbstractAdViewAdapter adapter = c;
        ((o30) listener).b(adapter);
    }

    public m(AbstractAdViewAdapter adapter, t listener) {
        c = adapter;
        this.d = listener;
    }

    @Override
    public final void e() {}
}
