/*
 * Fans ad lifecycle callbacks out to six listener slots, each an AtomicReference handed to
 * Checks.s together with a small action object per event. Once d() has installed a delegate, every
 * event except the three empty ones goes straight to it and this instance's own slots are skipped,
 * so a chain of dispatchers ends at the first one whose delegate is null. a() is the only event
 * that also touches the holder's state before notifying listeners.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventDispatcher implements cf6, sg6, i67, ni8, vg6, yf6, gj6 {
    public final AtomicReference loadFailedListeners;
    public final AtomicReference closeListeners;
    public final AtomicReference openListeners;
    public final AtomicReference leftListeners;
    public final AtomicReference impressionListeners;
    public final AtomicReference sizeListeners;
    /**
     * Null until d() sets it; while non-null, it receives the events instead of this instance's
     * slots.
     */
    public AdEventDispatcher delegate;
    public final g97 holder;

    public AdEventDispatcher(final g97 holder) {
        this.loadFailedListeners = new AtomicReference();
        this.closeListeners = new AtomicReference();
        this.openListeners = new AtomicReference();
        this.leftListeners = new AtomicReference();
        this.impressionListeners = new AtomicReference();
        this.sizeListeners = new AtomicReference();
        this.delegate = null;
        this.holder = holder;
    }

    /**
     * Updates the w97 state under its own lock before any listener hears of the event, then
     * notifies the close slot and the open slot in that order; if holder.a is null the state step
     * is skipped and the notifications still run.
     */
    public final void a() {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.a();
            return;
        }
        final nf5 controller = this.holder.a;
        if (controller != null) {
            final w97 state = (w97) controller.d;
            // Locking the w97 object keeps the write to e and the call to b() together as one step
            // for any other code that locks the same object.
            synchronized (state) {
                state.e = 1;
                state.b();
            }
        }
        Checks.s(this.closeListeners, new c07(13));
        Checks.s(this.openListeners, new c07(14));
    }

    @Override
    public final void d(final i67 delegate) {
        this.delegate = (AdEventDispatcher) delegate;
    }

    @Override
    public final void c0() {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.c0();
            return;
        }
        Checks.s(this.impressionListeners, new c07(11));
    }

    @Override
    public final void f(final zze zze) {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.f(zze);
            return;
        }
        Checks.s(this.openListeners, new e07(1, zze));
    }

    @Override
    public final void t() {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.t();
            return;
        }
        Checks.s(this.leftListeners, new c07(15));
    }

    @Override
    public final void n4() {
    }

    @Override
    public final void w(final zze zze) {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.w(zze);
            return;
        }
        // Both actions go to the same slot, af6 first, each carrying the same zze error.
        final AtomicReference loadFailedListeners = this.loadFailedListeners;
        Checks.s(loadFailedListeners, new af6(3, zze));
        Checks.s(loadFailedListeners, new ef6(3, zze));
    }

    @Override
    public final void f3() {
    }

    @Override
    public final void P1() {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.P1();
            return;
        }
        Checks.s(this.impressionListeners, new c07(17));
        // One impression-slot action is followed by two open-slot actions, c07(9) then c07(10).
        final AtomicReference openListeners = this.openListeners;
        Checks.s(openListeners, new c07(9));
        Checks.s(openListeners, new c07(10));
    }

    @Override
    public final void K3(final int code) {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.K3(code);
            return;
        }
        Checks.s(this.impressionListeners, new vi1(code, 7));
    }

    @Override
    public final void m(final zzs zzs) {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.m(zzs);
            return;
        }
        Checks.s(this.sizeListeners, new fh6(zzs, 1));
    }

    @Override
    public final void T3() {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.T3();
            return;
        }
        Checks.s(this.impressionListeners, new c07(16));
    }

    @Override
    public final void v0() {
    }

    @Override
    public final void E() {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.E();
            return;
        }
        Checks.s(this.openListeners, new c07(12));
    }

    /**
     * Not marked as an override, yet it forwards along the delegate chain like the interface
     * events.
     */
    public final void b(final mb6 loadedAd) {
        final AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.b(loadedAd);
            return;
        }
        Checks.s(this.loadFailedListeners, new mz6(20, loadedAd));
    }
}
