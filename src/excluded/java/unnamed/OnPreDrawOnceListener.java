/*
 * Runs two main-thread tasks once, just before the watched view is next drawn, and then detaches
 * itself from the view's tree observer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnPreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
    public final Handler handler;
    public final AtomicReference viewRef;
    public final Runnable queuedRunnable;
    public final Runnable frontRunnable;

    public OnPreDrawOnceListener(View view, DeferredAction queuedRunnable, DeferredAction frontRunnable) {
        this.handler = new Handler(Looper.getMainLooper());
        this.viewRef = new AtomicReference(view);
        this.queuedRunnable = queuedRunnable;
        this.frontRunnable = frontRunnable;
    }

    @Override
    public final boolean onPreDraw() {
        AtomicReference ref = this.viewRef;
        // getAndSet clears the reference atomically, so only the first onPreDraw does the work;
        // any later call finds null and lets drawing continue.
        View view = (View) ref.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        Handler h = this.handler;
        h.post(queuedRunnable);
        // Because it goes to the front of the queue, frontRunnable runs before queuedRunnable even
        // though it is posted second.
        h.postAtFrontOfQueue(frontRunnable);
        // Returning true lets the current frame draw.
        return true;
    }
}
