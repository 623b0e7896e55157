/*
 * Shared supplier whose get returns the value of a LazyValue built from a SharedStateFactory, cast
 * to SharedState; INSTANCE is the single shared instance.
 */
package unnamed;

public final class SharedStateHolder implements ValueSupplier {

    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public final LazyValue memo;

    public SharedStateHolder() {
        SharedStateFactory factory = new SharedStateFactory();
        this.memo = new LazyValue(factory);
    }

    @Override
    public final Object get() {
        return (SharedState) this.memo.value;
    }
}
