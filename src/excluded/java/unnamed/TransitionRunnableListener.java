/*
 * Transition listener that runs the stored runnable whenever g is called, and also through a,
 * which forwards to g; b, d, e and f ignore their events.
 */
package unnamed;

import androidx.transition.Transition;

public final class TransitionRunnableListener implements uf4 {

    public final Runnable runnable;

    public TransitionRunnableListener(DispatchRunnable runnable) {
        this.runnable = runnable;
    }

    // Handled the same way as g, which runs the runnable.
    @Override
    public final void a(Transition transition) {
        g(transition);
    }

    @Override
    public final void b() {
    }
    @Override
    public final void d(Transition transition) {
    }
    @Override
    public final void e() {
    }
    @Override
    public final void f(Transition transition) {
    }

    @Override
    public final void c(Transition transition) {
        throw null;
    }

    @Override
    public final void g(Transition transition) {
        // Runs on the caller's thread with no guard, so each call repeats the work.
        runnable.run();
    }
}
