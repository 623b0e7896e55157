/*
 * Base for coroutines that may run only in the empty context. Construction rejects a continuation
 * with any other context, and getContext always reports the empty one.
 */
package unnamed;

public abstract class RestrictedSuspensionCoroutine extends ContinuationBase {
    public RestrictedSuspensionCoroutine(ContinuationRef continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContextRef.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContextRef getContext() {
        return EmptyContextRef.INSTANCE;
    }
}
