package unnamed;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calmedor.photoframe.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows the app-open ad when the app comes back to the foreground (the home screen adds it to the
 * process lifecycle). No ad for a Pro user, while another full-screen ad shows, or when the app
 * itself sent the user away (camera, share: adFlag false); one ad is kept loaded for the next time.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public static final String APP_OPEN_ID = "app_open_id";

    public final MyApplication application;
    public AppOpenAd appOpenAd;
    public boolean loading;

    public AppLifecycleObserver(MyApplication application) {
        this.application = application;
    }

    public final void load() {
        if (loading || appOpenAd != null) {
            return;
        }
        loading = true;
        AppOpenAd.load(application, APP_OPEN_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
            }
        });
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Activity activity = application.currentActivity;
        AppOpenAd ad = appOpenAd;
        if (ad == null || activity == null || application.isAdShowing || !application.adFlag
                || PhotoFramePrefs.get(application).isPro()) {
            load();
            return;
        }
        appOpenAd = null;
        application.isAdShowing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                application.isAdShowing = false;
                load();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                application.isAdShowing = false;
                load();
            }
        });
        ad.show(activity);
    }
}
