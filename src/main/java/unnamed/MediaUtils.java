package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * The app's media helpers from the merged class of the first commit
 * (src/excluded/java/unnamed/MediaUtils.java, which also holds library code: an APK signature
 * verifier, a media parser, analytics tables): export progress, the preview size, file names.
 * The drawing helpers of the export stay there until their parts are in the build.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * Shared by every export. The drawing helpers only increment completedSteps; nothing here
     * resets either counter.
     */
    public static int totalSteps;
    public static int completedSteps;

    /**
     * Truncates, so 2 of 3 steps gives 66. With totalSteps 0 the float division yields 0 when
     * nothing has completed and Integer.MAX_VALUE otherwise.
     */
    public static int getProgressPercent() {
        return (int) ((float) completedSteps / totalSteps * 100);
    }

    /**
     * API 24 and up uses the first locale in the configuration's list; older versions read the
     * single deprecated field.
     */
    @SuppressWarnings("deprecation")
    public static Locale getLocale(Configuration configuration) {
        return Build.VERSION.SDK_INT >= 24 ? configuration.getLocales().get(0) : configuration.locale;
    }

    public static Locale getLocaleCompat(Configuration configuration) {
        return getLocale(configuration);
    }

    /**
     * Tiers by free memory: at least 1.5 GB gives 1920, 1.0 gives 1560, 0.75 gives 1280, 0.5 gives
     * 1080, less gives 720.
     */
    public static int getPreviewImageSize(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        float availableGb = info.availMem / (1024f * 1024f * 1024f);
        double gb = availableGb;
        return gb >= 1.5 ? 1920 : (availableGb >= 1.0F ? 1560 : (gb >= 0.75 ? 1280 : (gb >= 0.5 ? 1080 : 720)));
    }

    public static int getMemoryBasedResolution(Context context) {
        return getPreviewImageSize(context);
    }

    /**
     * Example: "dir/frame_12.png" returns "12". A base name without an underscore is returned
     * whole.
     */
    public static String getNameAfterFirstUnderscore(String path) {
        String[] parts = getBaseName(path).split("_");
        return parts.length > 1 ? parts[1] : getBaseName(path);
    }

    /** The name the template list reads its photo count from ("template_12_st_1.svg" gives "12"). */
    public static String getPrefixBeforeUnderscore(String path) {
        return getNameAfterFirstUnderscore(path);
    }

    /**
     * The result includes the dot: "a/b.png" gives ".png".
     */
    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot);
    }

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getLastPathSegment(String path) {
        return getFileName(path);
    }

    /**
     * Strips the last occurrence of the extension: "dir/photo.jpg" gives "photo".
     */
    public static String getBaseName(String path) {
        String fileName = getFileName(path);
        int end = fileName.lastIndexOf(getExtension(path));
        return end < 0 ? fileName : fileName.substring(0, end);
    }
}
