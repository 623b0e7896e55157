package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments. Implementations write invoke(); callers may call run() or invoke().
 */
public interface Action extends Function0<Object> {
    default void run() {
        invoke();
    }
}
