/*
 * An executor base class that wraps every task in an oo7, by overriding both newTaskFor methods.
 * AbstractExecutorService's submit methods always build their task through newTaskFor, so each
 * submit here returns that oo7 cast to q12. Subclasses still have to provide execute and the
 * shutdown methods that AbstractExecutorService leaves abstract.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class FutureExecutorService extends AbstractExecutorService implements fo7
{
    public final q12 submitRunnable(final Runnable runnable) {
        return (q12)super.submit(runnable);
    }
    
    public final q12 submitCallable(final Callable callable) {
        return (q12)super.submit(callable);
    }
    
    @Override
    public final RunnableFuture newTaskFor(final Runnable runnable, final Object o) {
        // Executors.callable adapts the Runnable so that the task completes with o as its result.
        return new oo7(Executors.callable(runnable, o));
    }
    
    @Override
    public final RunnableFuture newTaskFor(final Callable callable) {
        return new oo7(callable);
    }
    
    @Override
    public final Future submit(final Runnable runnable) {
        return (q12)super.submit(runnable);
    }
    
    @Override
    public final Future submit(final Runnable runnable, final Object o) {
        return (q12)super.submit(runnable, o);
    }
    
    @Override
    public final Future submit(final Callable callable) {
        return (q12)super.submit(callable);
    }
}
