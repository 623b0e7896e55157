package unnamed;

import android.content.Context;

/** The app's preferences ({@link PhotoFramePrefs}) under the name some callers import. */
public final class AppPreferences {
    public static PhotoFramePrefs get(Context context) { return PhotoFramePrefs.get(context); }
    public static PhotoFramePrefs getInstance(Context context) { return PhotoFramePrefs.get(context); }
    public static PhotoFramePrefs of(Context context) { return PhotoFramePrefs.get(context); }
}
