/*
 * Creates wake locks tagged with the given name after the prefix "WorkManager: ", and records each
 * lock with its tag in a static WeakHashMap; an entry can drop out once its lock is no longer
 * strongly referenced.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLocks
{
    public static final String TAG;
    public static final WeakHashMap WAKE_LOCK_TAGS;
    
    static {
        TAG = WorkLogger.tagWithPrefix("WakeLocks");
        WAKE_LOCK_TAGS = new WeakHashMap();
    }
    
    public static PowerManager.WakeLock newWakeLock(final Context context, final String s) {
        final PowerManager.WakeLock wakeLock = ((PowerManager)context.getApplicationContext().getSystemService("power")).newWakeLock(1, "WorkManager: " + s);
        final WeakHashMap wake_LOCK_TAGS = WakeLocks.WAKE_LOCK_TAGS;
        // WeakHashMap is not thread-safe, so the put is done while holding the map's own lock.
        synchronized (wake_LOCK_TAGS) {
            wake_LOCK_TAGS.put(wakeLock, "WorkManager: " + s);
            return wakeLock;
        }
    }
}
