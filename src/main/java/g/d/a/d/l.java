package g.d.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g.d.b.a.a.z.q;
import g.d.b.a.e.a.o30;

/**
 * Passes two events to the o30 listener, tagging each with the same adapter.
 */
public final class l extends g.d.b.a.a.k_2 {
    public final AbstractAdViewAdapter a;
    public final q b;

    @Override
    public final void a() {
        // Calls c on the listener.
        q listener = this.b;
        AbstractAdViewAdapter adapter = this.a;
        ((o30) listener).c(adapter);
    }

    @Override
    public final void c() {
        // Calls p on the listener.
        q listener = this.b;
        AbstractAdViewAdapter adapter = this.a;
        ((o30) listener).p(adapter);
    }

    public l(AbstractAdViewAdapter adapter, q listener) {
        this.a = adapter;
        this.b = listener;
    }
}
