/*
 * Verbose logging under the "Ads" tag, active only when level 2 is enabled in Logger2 and the
 * VERBOSE_LOGGING_ENABLED flag is true.
 */
package unnamed;

import android.util.Log;

public abstract class AdsLog extends Logger2 {
    public static void logLongMessage(final String message) {
        if (isLoggable()) {
            // long messages are split into chunks; chunks after the first use the "Ads-cont" tag
            if (message != null && message.length() > 4000) {
                final MessageSplitter splitter = Logger2.chunkSplitter;
                // n is 1 only for the first chunk and is cleared after each one, so just that
                // chunk gets the plain tag.
                int n = 1;
                for (final String s : (Iterable<String>) new SplitIterable(splitter, message)) {
                    if (n != 0) {
                        Log.v("Ads", s);
                    } else {
                        Log.v("Ads-cont", s);
                    }
                    n = 0;
                }
            } else {
                Log.v("Ads", message);
            }
        }
    }

    public static void logWithThrowable(final String s, final Throwable tr) {
        if (isLoggable()) {
            Log.v("Ads", s, tr);
        }
    }

    public static boolean isLoggable() {
        // The level is checked first, so the flag is read only when level 2 is enabled.
        return Logger2.isLevelEnabled(2) && (Boolean) LogFlags.VERBOSE_LOGGING_ENABLED.getValue();
    }
}
