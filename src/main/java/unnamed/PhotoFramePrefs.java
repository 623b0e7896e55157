package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFramePrefs {

    public final SharedPreferences prefs;
    /** The same preferences, under the name some callers read. */
    public final SharedPreferences preferences;

    public PhotoFramePrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.calmedor.photoframe", 0);
        this.preferences = prefs;
    }

    /** The app's preferences; the other names callers use (PrefsUtils, AppPreferences, ...) come here. */
    public static PhotoFramePrefs get(Context context) {
        return new PhotoFramePrefs(context);
    }

    public final SharedPreferences getSharedPreferences() { return prefs; }

    public final boolean isPro() {
        SharedPreferences sharedPreferences = this.prefs;
        // Either flag makes the user pro; both default to false.
        return sharedPreferences.getBoolean("KEY_IS_PRO", false)
                || sharedPreferences.getBoolean("KEY_IS_PRO_BY_YEAR", false);
    }

    // isPro() under the other names callers use: a Pro user sees no ads and skips the ad splash.
    public final boolean isPremium() { return isPro(); }
    public final boolean isAdsRemoved() { return isPro(); }
    public final boolean isAdFree() { return isPro(); }
    public final boolean isAdsEnabled() { return isPro(); }
    public final boolean isAdEnabled() { return isPro(); }
    public final boolean getAdConfig() { return isPro(); }
    public final boolean isSetup() { return !prefs.getBoolean("KEY_FIRST_LANGUAGE_SETTINGS", true); } // language chosen once

    public final boolean isQualityFull() {
        // Full quality is on unless it was explicitly stored as false.
        return this.prefs.getBoolean("KEY_IS_QUALITY_FULL", true);
    }

    public final boolean isSwithOn() { return isQualityFull(); }

    public final boolean isShowNoteLongPress() {
        return this.prefs.getBoolean("KEY_IS_SHOW_NOTE_LONG_PRESS", true);
    }

    public final boolean isCheckVersion() {
        return this.prefs.getBoolean("KEY_IS_CHECK_VERSION", false);
    }

    public final boolean isUpdateTemplate() {
        return this.prefs.getBoolean("KEY_IS_UPDATE_TEMPLATE", false);
    }

    public final void setUpdateTemplate(boolean updateTemplate) {
        PrefsHelper.putBoolean(this.prefs, "KEY_IS_UPDATE_TEMPLATE", updateTemplate);
    }

    /** A change of the Pro state marks the templates for an update (the same flag). */
    public final void setProStateChanged(boolean z) { setUpdateTemplate(z); }

    public final String getLastSavedFilePath() {
        String string = this.prefs.getString("KEY_LAST_FILE_PATH_SAVED", "");
        // Never returns null; a missing value gives an empty string.
        return string == null ? "" : string;
    }

    public final void setLastSavedFilePath(String path) {
        Intrinsics.checkNotNullParameter(path, "value");
        // apply() updates memory at once and writes to disk in the background.
        this.prefs.edit().putString("KEY_LAST_FILE_PATH_SAVED", path).apply();
    }

    public final void setLastAlbumId(String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "value");
        this.prefs.edit().putString("KEY_ALBUM_ID_LAST", albumId).apply();
    }

}
