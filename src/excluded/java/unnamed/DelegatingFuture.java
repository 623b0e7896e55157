/*
 * Wraps another ListenerFuture and forwards each future operation to it unchanged, adding only a
 * readable name for toString.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture implements ListenerFuture {
    public final String name;
    public final ListenerFuture delegate;
    public final Object tag;

    public DelegatingFuture(Object tag, String name, ListenerFuture delegate) {
        this.tag = tag;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // Listeners are attached to the delegate, so they run on the given executor when the
        // delegate completes.
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancelling this wrapper cancels the delegate itself.
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        // Uses this wrapper's identity hash rather than the delegate's, so two wrappers with the
        // same name print differently, for example "load@12345".
        return this.name + "@" + System.identityHashCode(this);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
