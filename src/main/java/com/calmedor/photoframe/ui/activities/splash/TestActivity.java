package com.calmedor.photoframe.ui.activities.splash;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityScope;
import unnamed.AdConfig;
import unnamed.AdHelper;
import unnamed.AdLifecycle;
import unnamed.AdsInitializer;
import unnamed.AdsService;
import unnamed.AdsSettings;
import unnamed.AlbumCallback;
import unnamed.AppUtils;
import unnamed.BackCallback;
import unnamed.CollectionUtils;
import unnamed.ConfigData;
import unnamed.ConfigKeys;
import unnamed.ConsentInfo;
import unnamed.DispatchContext;
import unnamed.DispatcherProvider;
import unnamed.ExecutorHolder;
import unnamed.FontLoader2;
import unnamed.InitCallback;
import unnamed.InitFlags;
import unnamed.InitTask;
import unnamed.Logger2;
import unnamed.LottieListener;
import unnamed.PausableCountdown;
import unnamed.PrefsUtils;
import unnamed.ResultForwarder;
import unnamed.RuntimeChecks;
import unnamed.ShowUiRunnable;
import unnamed.SplashCoroutine;
import unnamed.SplashSyncCoroutine;
import unnamed.TimeoutTimer;

public final class TestActivity extends AppCompatActivity {
    public static final int STABILITY;
    public boolean isAdDismissed;
    public boolean isAdLoaded;
    public boolean isConsentShown;
    public ConsentInfo consentInfo;
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public final TimeoutTimer timeoutHandler = new TimeoutTimer(this);
    public PausableCountdown appOpenAd;

    static {
        STABILITY = 0;
    }

    /**
     * Detaches the ad helper listener and stops the timeout before leaving, so neither calls back
     * into this finished activity.
     */
    public final void openNextScreen() {
        Intent intent;
        MyApplication companion = MyApplication.INSTANCE;
        AdHelper adHelper = AdConfig.getApplication().adHelper;
        if (adHelper != null) {
            adHelper.listener = null;
        }
        TimeoutTimer timeoutTimer = this.timeoutHandler;
        if (timeoutTimer.isActive) {
            timeoutTimer.isActive = false;
            timeoutTimer.handler.removeMessages(1);
            timeoutTimer.cancel();
        }
        // As task root it opens the next screen; otherwise it only finishes, showing the activity
        // already below it.
        if (isTaskRoot()) {
            // The flag defaults to true, so the language screen comes first until the flag is
            // stored as false.
            if (PrefsUtils.getPrefs(this).preferences.getBoolean("KEY_FIRST_LANGUAGE_SETTINGS", true)) {
                intent = new Intent(this, LanguageActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            intent.addFlags(603979776);
            startActivity(intent);
            finish();
            return;
        }
        finish();
    }

    /**
     * Starts ad initialization at most once per activity instance; later calls return at the
     * getAndSet guard.
     */
    public final void initAds() {
        String processName;
        if (this.adsInitStarted.getAndSet(true)) {
            return;
        }
        MyApplication companion = MyApplication.INSTANCE;
        MyApplication application = AdConfig.getApplication();
        // On API 28 and up, a WebView in a process other than the main one needs its own data
        // directory suffix.
        if (Build.VERSION.SDK_INT >= 28 && !RuntimeChecks.areEqual(application.getPackageName(), (processName = Application.getProcessName()))) {
            WebView.setDataDirectorySuffix(processName);
        }
        InitCallback initCallback = new InitCallback();
        AdsInitializer instance = AdsInitializer.getInstance();
        boolean startInitialization = false;
        // Under the lock, a running init only queues the callback and a finished one notifies
        // callbacks. Otherwise this call becomes the one that starts init.
        synchronized (instance.lock) {
            if (!instance.initializing) {
                if (instance.initialized) {
                    instance.notifyCallbacks();
                } else {
                    instance.initializing = true;
                    ((ArrayList) instance.callbacks).add(initCallback);
                    startInitialization = true;
                }
            } else {
                ((ArrayList) instance.callbacks).add(initCallback);
            }
        }
        if (startInitialization) {
            synchronized (instance.settingManagerLock) {
                try {
                    // Keeps the RemoteException handler valid for the calls below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    instance.connectSettingManager(application);
                    ((AdsService) instance.settingManager).setResultForwarder(new ResultForwarder(instance));
                    ((AdsService) instance.settingManager).setLifecycle(new AdLifecycle());
                    Object config = instance.config;
                    // -1 in both tags means no config was set, so applyConfig is skipped.
                    if (((ConfigData) config).primaryTag != -1 || ((ConfigData) config).secondaryTag != -1) {
                        instance.applyConfig((ConfigData) config);
                    }
                } catch (RemoteException e) {
                    Logger2.error("MobileAdsSettingManager initialization failed", e);
                }
                ConfigKeys.initialize(application);
                // Both executor paths also need BACKGROUND_INIT; without it initialization runs
                // synchronously on this thread.
                if ((Boolean) InitFlags.initOnBackground.get() && (Boolean) AdsSettings.INSTANCE.flags.getValue(ConfigKeys.BACKGROUND_INIT)) {
                    Logger2.info("Initializing on bg thread");
                    ExecutorHolder.backgroundExecutor.execute(new InitTask(instance, application, 0));
                } else if ((Boolean) InitFlags.initOnExecutor.get() && (Boolean) AdsSettings.INSTANCE.flags.getValue(ConfigKeys.BACKGROUND_INIT)) {
                    ExecutorHolder.serialExecutor.execute(new InitTask(instance, application, 1));
                } else {
                    Logger2.info("Initializing on calling thread");
                    instance.initialize(application);
                }
            }
        }
        MyApplication companion2 = MyApplication.INSTANCE;
        // Runs right after init was started, so on an executor path it can run before
        // initialization completes.
        AdConfig.getApplication().onAdsInitialized();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FontLoader2.setupFonts(this);
        setContentView(R.layout.activity_test);
        ActivityScope scope = CollectionUtils.lifecycleScope(this);
        DispatchContext defaultScheduler = DispatcherProvider.Main;
        CollectionUtils.launch(scope, defaultScheduler, new SplashSyncCoroutine(this, null), 2);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.tvSplash);
        String string = getString(R.string.text_note_ads);
        // Wraps the note in parentheses: text x becomes (x).
        String format = String.format("(%s)", Arrays.copyOf(new Object[]{string}, 1));
        RuntimeChecks.checkNotNullExpressionValue("format(...)", format);
        appCompatTextView.setText(format);
        AppCompatTextView messageView = (AppCompatTextView) findViewById(R.id.tvMessageSplash);
        String appName = getString(R.string.app_name);
        String runningText = getString(R.string.text_is_running);
        // App name and running text joined by one space: A and B give A B.
        String message = String.format("%s %s", Arrays.copyOf(new Object[]{appName, runningText}, 2));
        RuntimeChecks.checkNotNullExpressionValue("format(...)", message);
        messageView.setText(message);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.clBlur);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottieLoading);
        LottieListener lottieListener = new LottieListener(0, this);
        lottieAnimationView.R.d.b(lottieListener);
        CollectionUtils.launch(CollectionUtils.lifecycleScope(this), defaultScheduler, new SplashCoroutine(2, null), 2);
        q().a(this, new BackCallback(true));
        // CHECK_GDPR is reset to false on every splash start.
        PrefsUtils.getAdPrefs(this).preferences.edit().putBoolean("CHECK_GDPR", false).apply();
        AppUtils.launchWithActivity(new ShowUiRunnable(this, constraintLayout, 0), new AlbumCallback(14, this), this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        TimeoutTimer timeoutTimer = this.timeoutHandler;
        // Only an active timer is paused; pause runs under the same lock onResume takes to read
        // isPending.
        if (timeoutTimer.isActive) {
            synchronized (timeoutTimer) {
                timeoutTimer.pause(true);
            }
        }
        PausableCountdown appOpenAd = this.appOpenAd;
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
        // isPending is read under the timer's lock; resume is called after the lock is released.
        synchronized (timeoutTimer) {
            if (timeoutTimer.isPending) {
                pending = true;
            }
        }
        if (pending) {
            timeoutTimer.resume();
        }
        PausableCountdown readyAd = this.appOpenAd;
        // A countdown that is not ready is left as it is.
        if (readyAd != null && readyAd.isReady() && (appOpenAd = this.appOpenAd) != null) {
            appOpenAd.resume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
