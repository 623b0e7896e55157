package unnamed;

import com.calmedor.photoframe.ui.activities.splash.TestActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The loaded app-open ad of the splash: shown at once while the splash is in front, held while it
 * is paused and shown when it resumes.
 */
public final class PausableCountdown {
    public final TestActivity activity;
    public final AppOpenAd ad;
    public boolean isActive = true;
    public boolean shown;

    public PausableCountdown(TestActivity activity, AppOpenAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    /** Loaded, not shown yet, and held by a pause. */
    public final boolean isReady() {
        return !shown && !isActive;
    }

    public final void stop() {
        isActive = false;
    }

    public final void resume() {
        isActive = true;
        show();
    }

    public final void show() {
        if (shown || !isActive) {
            return;
        }
        shown = true;
        ad.show(activity);
    }
}
