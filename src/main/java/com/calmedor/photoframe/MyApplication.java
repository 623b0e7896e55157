package com.calmedor.photoframe;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityTracker;
import unnamed.AdHelper;
import unnamed.AppLifecycleObserver;
import unnamed.AppOpenHelper;
import unnamed.ComponentCallbacksWrapper;
import unnamed.ConfigState;
import unnamed.DefaultLocaleSource;
import unnamed.LifecycleCallbacks;
import unnamed.Locales;
import unnamed.LocalePrefs;
import unnamed.PhotoFramePrefs;
import unnamed.PlatformCompanion;
import unnamed.PrefsProvider;
import unnamed.Registry;
import unnamed.SlideShowState;
import unnamed.HotFrameState;
import unnamed.PrefsHelper;

public final class MyApplication extends MultiDexApplication {
  public static MyApplication instance;
  /** The same instance, under the name the splash screen reads. */
  public static MyApplication INSTANCE;
  public static final ArrayList<String> sharedList = new ArrayList<String>();
  public Activity currentActivity;
  public boolean showFullAdImmediately = true;
  public boolean showFullAdImmediatelyOnDone = true;
  public boolean isGoogleAdsOpen;
  public boolean isAdShowing;
  public AdHelper adHelper;
  public AppOpenHelper appOpenHelper;

  public final ConfigState config;
  public final Registry settings;

  public final ActivityTracker lifecycleHelper = new ActivityTracker(this);

  // App-wide state that screens share (reached as AdConfig.getInstance()/getApplication()).
  /** True until the first home screen registers the app-level observers. */
  public boolean pendingSetup = true;
  public boolean lifecycleObserverAdded;
  /** Shows the app-open ad on each return to the foreground (the home screen adds it). */
  public final AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver(this);
  /** False while the app itself opens another app (camera, share), so no ad shows on return. */
  public boolean adFlag = true;
  public boolean flag = true;
  public boolean effectMenuItemSeen;
  public boolean backPressed;
  public boolean adShowPending;
  public boolean isLeavingScreen;
  public boolean pendingFinish;
  public boolean actionRequested;
  /** The photos and position the album hands to the slide show. */
  public final SlideShowState slideState = new SlideShowState();
  /** The hot frame picked on the home screen, for the hot-frame screen (opened without extras). */
  public final HotFrameState hotFrameState = new HotFrameState();
  /** The home screen checks for an app update until one was offered. */
  public boolean shouldCheckUpdate = true;

  /**
   * The static instance points at the last constructed application object.
   */
  public MyApplication() {
    ConfigState state = new ConfigState();
    state.items = new ArrayList<>();
    state.current = null;
    state.started = false;
    state.stopped = false;
    state.pending = new ArrayList<>();
    config = state;
    Registry registry = new Registry();
    registry.count = 0;
    registry.entries = new ArrayList<>();
    settings = registry;
    instance = this;
    INSTANCE = this;
  }

  /** Starts the ads SDK; the ad helper is made once it has started. */
  public final void initAds() {
    MobileAds.initialize(this, status -> onAdsInitialized());
  }

  public final void onAdsInitialized() {
    ensureAdHelper();
  }

  /**
   * Creates the helper once. A helper whose application was cleared is initialised again rather
   * than replaced.
   */
  public final void ensureAdHelper() {
    AdHelper helper = adHelper;
    if (helper == null) {
      AdHelper created = new AdHelper();
      created.init(this);
      adHelper = created;
    } else if (helper.application == null) {
      if (helper != null) {
        helper.init(this);
      }
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    int sdkInt = Build.VERSION.SDK_INT;

    // config
    if (sdkInt >= 28) {
      String processName = Application.getProcessName();
      if (!Intrinsics.areEqual("com.calmedor.photoframe", processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
    }
    // The ads SDK gets the request configuration (test devices from sharedList) before it starts.
    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(sharedList).build());
    // config - end

    Locale defaultLocale = Locales.defaultLocale;
    LocalePrefs localePrefs = new LocalePrefs(this);
    // The instance is assigned at the end, after callbacks are registered and the locale is
    // applied. A new application object (a test runner makes one per test) replaces the old one.

    Locales locales = new Locales(localePrefs, new DefaultLocaleSource());

    registerActivityLifecycleCallbacks(new LifecycleCallbacks(activity -> { locales.applyForActivity(activity); return Unit.INSTANCE; }));

    registerComponentCallbacks(new ComponentCallbacksWrapper(config -> { locales.onConfigurationChanged(this, config); return Unit.INSTANCE; }));

    // With follow_system_locale_key unset (false), the locale saved in preferences is used rather
    // than the system one.
    locales.apply(this, localePrefs.prefs.getBoolean("follow_system_locale_key", false)
        ? locales.systemLocale
        : localePrefs.getDefaultLocale());

    Locales.instance = locales;

    // remaining setup
    if (PrefsProvider.photoFramePrefs(this).prefs.getBoolean("KEY_FIRST_START_APP", true)) {
      // The flag is cleared before the one-time setup, so that setup is not repeated on later
      // starts even if a step below throws.
      PrefsProvider.photoFramePrefs(this).prefs.edit().putBoolean("KEY_FIRST_START_APP", false).apply();

      PlatformCompanion.getInstance().init(this);

      PhotoFramePrefs pref = PrefsProvider.photoFramePrefs(this);
      boolean state = sdkInt >= 26;

      // Full quality defaults to on only for API 26 and above.
      PrefsHelper.putBoolean(pref.prefs, "KEY_IS_QUALITY_FULL", state);
    }

    if (PrefsProvider.photoFramePrefs(this).prefs.getBoolean("KEY_FIRST_TEST_13062024", true)) {
      PrefsProvider.photoFramePrefs(this).prefs.edit().putBoolean("KEY_FIRST_TEST_13062024", false).apply();

      PhotoFramePrefs pref = PrefsProvider.photoFramePrefs(this);
      // nextInt(2) == 1 gives a 50/50 split, stored once per install.
      boolean random = new Random().nextInt(2) == 1;

      pref.prefs.edit().putBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", random).apply();

      // apply() updates the in-memory preferences at once, so this read sees the value just
      // written, and the event matches the stored choice.
      if (PrefsProvider.photoFramePrefs(this).prefs.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false)) {
        FirebaseAnalytics.getInstance(this).logEvent("selected_image_first_image", null);
      } else {
        FirebaseAnalytics.getInstance(this).logEvent("selected_image_first_template", null);
      }
    }

  }
}
