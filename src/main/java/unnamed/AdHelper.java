package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's full-screen ads: keeps one interstitial loaded and shows it between screens, and shows a
 * rewarded ad when the user asks to unlock an item. A Pro user sees no interstitial.
 */
public final class AdHelper {
    public static final String INTERSTITIAL_ID = "interstitial_id";
    public static final String REWARDED_ID = "rewarded_id";

    public Application application;
    /** The splash's listener for ad events; cleared when the splash leaves. */
    public Object listener;
    public InterstitialAd interstitialAd;
    /** Cleared before an interstitial is shown from the save result. */
    public boolean isShowing;

    public final void init(Application application) {
        this.application = application;
        loadInterstitial();
    }

    public final void loadInterstitial() {
        InterstitialAd.load(application, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    /** Shows the loaded interstitial unless the user is Pro; the next one is loaded when it closes. */
    public final void showInterstitial(Activity activity, boolean isPro) {
        InterstitialAd ad = interstitialAd;
        if (isPro || ad == null) {
            return;
        }
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadInterstitial();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                loadInterstitial();
            }
        });
        ad.show(activity);
    }

    public final void showAd(Activity activity, boolean isPro) {
        showInterstitial(activity, isPro);
    }

    /**
     * Loads and shows a rewarded ad; the result is SUCCESS when the user earned the reward, then
     * CANCEL when the ad closes (FAILED when none could be loaded or shown).
     */
    public final void showRewarded(Activity activity, Function1<TaskResult, Unit> onResult) {
        RewardedAd.load(activity, REWARDED_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onResult.invoke(TaskResult.CANCEL);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                        onResult.invoke(TaskResult.FAILED);
                    }
                });
                ad.show(activity, reward -> onResult.invoke(TaskResult.SUCCESS));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onResult.invoke(TaskResult.FAILED);
            }
        });
    }
}
