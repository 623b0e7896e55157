/*
 * Wraps a vd0 coroutine context so it can act as a ge0 scope and work with try-with-resources;
 * close hands the context to r60.c with null, and d returns the same context.
 */
package unnamed;

public final class CloseableCoroutineScope implements AutoCloseable, ge0 {
    public final vd0 coroutineContext;

    public CloseableCoroutineScope(vd0 coroutineContext) {
        r60.g("coroutineContext", coroutineContext);
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        r60.c(coroutineContext, null);
    }

    @Override
    public final vd0 d() {
        return coroutineContext;
    }
}
