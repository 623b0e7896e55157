package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The home screen's results: 0 back from Settings (a language change recreates the screen in the
 * new language), 1 back from the hot-frame screen, 2 the native ad loaded for the home screen.
 */
public final class MainResultCallback implements ActivityResultCallback<ActivityResult>, NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    public final int index;

    public MainResultCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (index == 0) {
            PhotoFramePrefs prefs = PhotoFramePrefs.get(activity);
            if (prefs.prefs.getBoolean("KEY_IS_CHANGE_LANGUAGE", false)) {
                prefs.prefs.edit().putBoolean("KEY_IS_CHANGE_LANGUAGE", false).apply();
                activity.recreate();
            }
        }
        // 1: the hot-frame screen keeps its own state; onRestart resets the shared hot frame.
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The home screen shows no native ad of its own once it is gone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
        }
    }
}
