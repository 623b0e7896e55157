package unnamed;

import android.content.Context;

/** The app's preferences ({@link PhotoFramePrefs}) under the name some callers import. */
public final class ConfigProvider {
    public static PhotoFramePrefs getConfig(Context context) { return PhotoFramePrefs.get(context); }
}
