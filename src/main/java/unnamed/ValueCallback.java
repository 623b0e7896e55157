package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback that receives one value. Implementations write invoke(value); callers may also call
 * onValue(value) or onResult(value), which forward to it.
 */
public interface ValueCallback extends Function1<Object, Object> {
    default void onValue(Object value) {
        invoke(value);
    }

    default void onResult(Object value) {
        invoke(value);
    }
}
