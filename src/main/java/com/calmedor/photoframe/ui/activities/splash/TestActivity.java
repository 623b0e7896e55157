/*
 * Splash screen that plays a loading animation, shows two text lines and ignores Back while
 * SplashStart.start drives the start-up flow. openNextScreen is the exit point: it drops the ad
 * helper's listener, stops the timeout timer and opens either the language screen or the home
 * screen. initAds is guarded by an atomic flag, so it does its work only once per activity
 * instance. The timeout timer and the app-open countdown are paused in onPause and resumed in
 * onResume, depending on their own state flags.
 */
package com.calmedor.photoframe.ui.activities.splash;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig;
import unnamed.AdHelper;
import unnamed.ConsentInfo;
import unnamed.PausableCountdown;
import unnamed.PrefsUtils;
import unnamed.SplashStart;
import unnamed.SplashSyncCoroutineKt;
import unnamed.TimeoutTimer;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TestActivity extends AppCompatActivity {
    public static final int STABILITY;
    public boolean isAdDismissed;
    public boolean isAdLoaded;
    public boolean isConsentShown;
    public ConsentInfo consentInfo;
    /**
     * Becomes true on the first initAds call. Every later call gets true back from getAndSet and
     * returns at once.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    /**
     * Created with the activity. openNextScreen and the lifecycle callbacks read its isActive and
     * isPending fields and its handler directly.
     */
    public final TimeoutTimer timeoutHandler = new TimeoutTimer(this);
    public PausableCountdown appOpenAd;

    static {
        STABILITY = 0;
    }

    public final void openNextScreen() {
        Intent intent;
        MyApplication companion = MyApplication.INSTANCE;
        AdHelper adHelper = AdConfig.getApplication().adHelper;
        if (adHelper != null) {
            // Removes the ad helper's listener before the splash closes. When the application has
            // no helper, this step is skipped.
            adHelper.listener = null;
        }
        TimeoutTimer timeoutTimer = this.timeoutHandler;
        // The timer is stopped only while it is active. Queued messages with what-code 1 are
        // removed from its handler before cancel, so a queued message cannot be handled after the
        // screen has moved on.
        if (timeoutTimer.isActive) {
            timeoutTimer.isActive = false;
            timeoutTimer.handler.removeMessages(1);
            timeoutTimer.cancel();
        }
        // When another activity sits below this one in the task, finishing alone returns to it and
        // no new screen is opened.
        if (isTaskRoot()) {
            // With no stored value the key counts as true, so LanguageActivity opens until the
            // preference is saved as false.
            if (PrefsUtils.getPrefs(this).preferences.getBoolean("KEY_FIRST_LANGUAGE_SETTINGS", true)) {
                intent = new Intent(this, LanguageActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            // FirstActivity uses the same flag value when it starts its next screen.
            intent.addFlags(603979776);
            startActivity(intent);
            finish();
            return;
        }
        finish();
    }

    /**
     * Starts the mobile ads SDK on the application object rather than the activity.
     * onAdsInitialized runs right after initialize is called and does not wait for the empty
     * completion listener.
     */
    public final void initAds() {
        String processName;
        if (this.adsInitStarted.getAndSet(true)) {
            return;
        }
        MyApplication companion = MyApplication.INSTANCE;
        MyApplication application = AdConfig.getApplication();
        // From API 28, WebView cannot share one data directory across processes. When this runs in
        // a process whose name differs from the package name, that process name becomes the
        // suffix, which has to be set before any WebView is created in the process.
        if (Build.VERSION.SDK_INT >= 28 && !Intrinsics.areEqual(application.getPackageName(), (processName = Application.getProcessName()))) {
            WebView.setDataDirectorySuffix(processName);
        }
        // Initialisation of the ads SDK; it completes on the main thread.
        OnInitializationCompleteListener initCallback = status -> { };
        MobileAds.initialize(application, initCallback);
        MyApplication companion2 = MyApplication.INSTANCE;
        AdConfig.getApplication().onAdsInitialized();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test);
        // The lifecycle scope cancels the sync coroutine when the activity is destroyed. Because
        // it runs on the main dispatcher, splashSync must suspend rather than block.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultScheduler = Dispatchers.getMain();
        // The content version check (data layer) runs while the splash shows.
        BuildersKt.launch(scope, defaultScheduler, CoroutineStart.DEFAULT, (s, c) -> SplashSyncCoroutineKt.splashSync(this, c));
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.tvSplash);
        String string = getString(R.string.text_note_ads);
        // Wraps the ads note in parentheses, so a note text X is shown as (X).
        String format = String.format("(%s)", Arrays.copyOf(new Object[]{string}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        appCompatTextView.setText(format);
        AppCompatTextView messageView = (AppCompatTextView) findViewById(R.id.tvMessageSplash);
        String appName = getString(R.string.app_name);
        String runningText = getString(R.string.text_is_running);
        // Joins the app name and the running text with a single space.
        String message = String.format("%s %s", Arrays.copyOf(new Object[]{appName, runningText}, 2));
        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
        messageView.setText(message);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.clBlur);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottieLoading);
        lottieAnimationView.playAnimation();
        // Back does nothing while the splash shows.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });
        // The CHECK_GDPR ad preference is reset to false on every splash start, before
        // SplashStart.start runs.
        PrefsUtils.getAdPrefs(this).preferences.edit().putBoolean("CHECK_GDPR", false).apply();
        // Consent, then the ads start-up and the app-open ad (with its time limit), then the next screen.
        SplashStart.start(this, constraintLayout);
    }

    @Override
    public final void onPause() {
        super.onPause();
        TimeoutTimer timeoutTimer = this.timeoutHandler;
        if (timeoutTimer.isActive) {
            // pause(true) runs under the timer's lock, the same lock onResume holds while it reads
            // isPending.
            synchronized (timeoutTimer) {
                timeoutTimer.pause(true);
            }
        }
        PausableCountdown appOpenAd = this.appOpenAd;
        // The countdown can still be null here if it has not been created yet. It is stopped only
        // while it is active.
        if (appOpenAd != null && appOpenAd.isActive) {
            appOpenAd.stop();
        }
    }

    @Override
    public final void onResume() {
        PausableCountdown appOpenAd;
        super.onResume();
        TimeoutTimer timeoutTimer = this.timeoutHandler;
        boolean pending = false;
        // isPending is read under the timer's lock, but resume is called only after the lock is
        // released.
        synchronized (timeoutTimer) {
            if (timeoutTimer.isPending) {
                pending = true;
            }
        }
        if (pending) {
            timeoutTimer.resume();
        }
        PausableCountdown readyAd = this.appOpenAd;
        // The countdown resumes only when it exists and reports isReady.
        if (readyAd != null && readyAd.isReady() && (appOpenAd = this.appOpenAd) != null) {
            appOpenAd.resume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
