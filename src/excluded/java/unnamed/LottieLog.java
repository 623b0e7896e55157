/*
 * Writes Lottie warnings under the LOTTIE tag, skipping any message already in the shared l62.a
 * set and adding it after logging, so both warnOnce forms drop a repeat even when it carries a
 * different Throwable.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog {

    public static final l62 logger = new l62();

    public static void debug() {
        LottieLog.logger.getClass();
        final we state = lx1.a;
    }

    public static void warnOnce(final String message) {
        LottieLog.logger.getClass();
        final HashSet set = l62.a;
        if (!set.contains(message)) {
            Log.w("LOTTIE", message, (Throwable)null);
            set.add(message);
        }
    }

    public static void warnOnce(final String message, final Throwable error) {
        LottieLog.logger.getClass();
        final HashSet set = l62.a;
        if (!set.contains(message)) {
            Log.w("LOTTIE", message, error);
            set.add(message);
        }
    }
}
