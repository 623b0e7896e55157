/*
 * Takes the splash from the consent check to the app-open ad and then to the next screen, keeping
 * its progress as flags and objects on the activity. start() shows the loader, stores a new
 * ConsentInfo on the activity and waits for the consent callback. That callback either skips ads
 * or calls initAds and then loadAppOpenAd. loadAppOpenAd starts the activity's timeout handler
 * before the load, and both load callbacks check its isActive flag, so a result that comes after
 * the handler has stopped does not move the screen on.
 */
package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.splash.TestActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The splash's sequence: the loader shows, consent is settled, the ads SDK starts, and an
 * app-open ad is loaded with a time limit. The next screen opens when the ad closes, fails, or the
 * time runs out.
 */
public final class SplashStart {
    public static final String APP_OPEN_ID = "app_open_id";
    /** How long the splash waits for the app-open ad. */
    public static final long TIMEOUT_MS = 8000L;

    public static void start(TestActivity activity, View loader) {
        loader.setVisibility(View.VISIBLE);
        ConsentInfo consent = new ConsentInfo(activity);
        activity.consentInfo = consent;
        consent.request(activity, () -> {
            // The flag is set before the finishing check, so it is recorded even when the activity
            // is already closing.
            activity.isConsentShown = true;
            if (activity.isFinishing()) {
                return;
            }
            // When consent rules out ad requests or the user is Pro, the next screen opens at once
            // and initAds is never called.
            if (!consent.canRequestAds() || PrefsUtils.getPrefs(activity).isPro()) {
                activity.openNextScreen();
                return;
            }
            activity.initAds();
            loadAppOpenAd(activity);
        });
    }

    public static void loadAppOpenAd(TestActivity activity) {
        // The timer starts before AppOpenAd.load, so the TIMEOUT_MS limit also covers the time the
        // network load takes.
        activity.timeoutHandler.start(TIMEOUT_MS);
        AppOpenAd.load(activity, APP_OPEN_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // An ad that arrives after the timer is no longer active is dropped unshown.
                if (!activity.timeoutHandler.isActive) {
                    return;
                }
                activity.isAdLoaded = true;
                // The timer is cancelled only after isAdLoaded is set, once the ad is in hand.
                activity.timeoutHandler.cancel();
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        activity.isAdDismissed = true;
                        activity.openNextScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                        activity.openNextScreen();
                    }
                });
                // The ad is wrapped and kept on the activity. It is shown now only if the activity
                // is at least RESUMED; otherwise the wrapper's stop() is called and the wrapper
                // stays in activity.appOpenAd.
                PausableCountdown countdown = new PausableCountdown(activity, ad);
                activity.appOpenAd = countdown;
                if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    countdown.show();
                } else {
                    countdown.stop();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure that comes after the timer has stopped does nothing here.
                if (activity.timeoutHandler.isActive) {
                    activity.timeoutHandler.cancel();
                    activity.openNextScreen();
                }
            }
        });
    }
}
