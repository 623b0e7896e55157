/*
 * Pairs a key with an executor, but equality and hash use only the key.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Executor executor;
    public final RequestKey key;

    public ExecutorKey(RequestKey requestKey, Executor executor) {
        this.key = requestKey;
        this.executor = executor;
    }

    /**
     * Two instances with equal keys and different executors count as equal, so a hash set keeps
     * just one of them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExecutorKey) {
            return this.key.equals(((ExecutorKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
