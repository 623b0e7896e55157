/*
 * Sets up, once per class load, the atomic helper shared by all instances for updating the
 * volatile R and S fields.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class FutureState extends AbstractFutureBase {
    public static final LogHelper LOGGER = new LogHelper(FutureState.class);
    public static final TypedMessage atomicHelper;

    static {
        TypedMessage helper;
        Throwable thrownReflectionFailure = null;
        // Any throwable while building the reflective updaters, not only a missing field, selects
        // the fallback helper.
        try {
            // The field names "R" and "S" are resolved reflectively by the updaters.
            helper = new SafeAtomicHelper(
                AtomicReferenceFieldUpdater.newUpdater(
                    FutureState.class, Set.class, "R"
                ),
                AtomicIntegerFieldUpdater.newUpdater(
                    FutureState.class, "S"
                )
            );
        } catch (Throwable reflectionFailure) {
            thrownReflectionFailure = reflectionFailure;
            helper = new FallbackAtomicHelper(7, 0);
        }
        atomicHelper = helper;

        // The failure is logged at SEVERE with its cause once the fallback is in place.
        if (thrownReflectionFailure != null) {
            LOGGER.getLogger().logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", thrownReflectionFailure);
        }
    }

    /**
     * Must stay volatile: field updaters reject non-volatile fields, which would send class
     * loading to the fallback.
     */
    public volatile Set R;
    public volatile int S;
}
