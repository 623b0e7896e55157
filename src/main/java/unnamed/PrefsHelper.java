/*
 * Static preference shortcuts: one stores a boolean in the given preferences, the other returns
 * the app's PhotoFramePrefs for a context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Small preference helpers of the app. */
public final class PrefsHelper {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so no
        // success result comes back.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static PhotoFramePrefs preferencesOf(Context context) {
        return PhotoFramePrefs.get(context);
    }
}
