package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PhotoFramePrefs {

    public final SharedPreferences prefs;

    public PhotoFramePrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.calmedor.photoframe", 0);
    }

    public final boolean isPro() {
        SharedPreferences sharedPreferences = this.prefs;
        // Either flag makes the user pro; both default to false.
        return sharedPreferences.getBoolean("KEY_IS_PRO", false)
                || sharedPreferences.getBoolean("KEY_IS_PRO_BY_YEAR", false);
    }

    public final boolean isQualityFull() {
        // Full quality is on unless it was explicitly stored as false.
        return this.prefs.getBoolean("KEY_IS_QUALITY_FULL", true);
    }

    public final boolean isShowNoteLongPress() {
        return this.prefs.getBoolean("KEY_IS_SHOW_NOTE_LONG_PRESS", true);
    }

    public final boolean isCheckVersion() {
        return this.prefs.getBoolean("KEY_IS_CHECK_VERSION", false);
    }

    public final void setUpdateTemplate(boolean z) {
        PrefsHelper.putBoolean(this.prefs, "KEY_IS_UPDATE_TEMPLATE", z);
    }

    public final String getLastSavedFilePath() {
        String string = this.prefs.getString("KEY_LAST_FILE_PATH_SAVED", "");
        // Never returns null; a missing value gives an empty string.
        return string == null ? "" : string;
    }

    public final void setLastSavedFilePath(String str) {
        Intrinsics.checkNotNullParameter("value", str);
        // apply() updates memory at once and writes to disk in the background.
        this.prefs.edit().putString("KEY_LAST_FILE_PATH_SAVED", str).apply();
    }

    public final void setLastAlbumId(String str) {
        Intrinsics.checkNotNullParameter("value", str);
        this.prefs.edit().putString("KEY_ALBUM_ID_LAST", str).apply();
    }

}
