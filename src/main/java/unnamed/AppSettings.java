package unnamed;

import android.content.Context;

/** The app's preferences ({@link PhotoFramePrefs}) under the name some callers import. */
public final class AppSettings {
    public static PhotoFramePrefs getInstance(Context context) { return PhotoFramePrefs.get(context); }
}
