package unnamed;

import android.content.Context;

/** The app's preferences ({@link PhotoFramePrefs}) under the name some callers import. */
public final class PrefsUtils {
    public static PhotoFramePrefs getPrefs(Context context) { return PhotoFramePrefs.get(context); }
    public static PhotoFramePrefs getAdPrefs(Context context) { return PhotoFramePrefs.get(context); }
    public static PhotoFramePrefs get(Context context) { return PhotoFramePrefs.get(context); }
}
