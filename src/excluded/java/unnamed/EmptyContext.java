/*
 * Singleton empty context that acts as the identity element: plus returns the other context
 * unchanged, get finds nothing for any key, minusKey returns itself, and fold returns the initial
 * value without calling the operation.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements ExecutionContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Keeps deserialization from creating a second instance, because the copy read from the stream
     * is replaced by INSTANCE.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        NullChecks.checkParameter("context", context);
        return context;
    }

    @Override
    public final KeyProvider get(ContextKey key) {
        NullChecks.checkParameter("key", key);
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash is enough because only the single instance is expected to exist.
        return 0;
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        NullChecks.checkParameter("key", key);
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
