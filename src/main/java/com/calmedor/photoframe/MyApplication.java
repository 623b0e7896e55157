package com.calmedor.photoframe;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityTracker;
import unnamed.AdHelper;
import unnamed.AlbumCallback;
import unnamed.AnalyticsConfig;
import unnamed.AppExecutors;
import unnamed.AppOpenHelper;
import unnamed.AppVersion;
import unnamed.Bootstrap;
import unnamed.ComponentCallbacksWrapper;
import unnamed.ConfigBuilder;
import unnamed.ConfigData;
import unnamed.ConfigHandler;
import unnamed.ConfigLoader;
import unnamed.ConfigSession;
import unnamed.ConfigState;
import unnamed.DefaultLocaleSource;
import unnamed.Defaults;
import unnamed.ExceptionHandler;
import unnamed.ItemClickListener2;
import unnamed.LifecycleCallbacks;
import unnamed.Locales;
import unnamed.LocalePrefs;
import unnamed.PhotoFramePrefs;
import unnamed.PlatformCompanion;
import unnamed.PrefsProvider;
import unnamed.ProviderType;
import unnamed.RandomSource;
import unnamed.Registry;
import unnamed.SharedConfig;
import unnamed.Strings;
import unnamed.Task;
import unnamed.Intrinsics;
import unnamed.Tracker;

public final class MyApplication extends MultiDexApplication {
  public static MyApplication instance;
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

    // Read so that these classes are initialised early.
    Tracker tracker = Defaults.tracker;
    int versionCode = AppVersion.code;
    int sdkInt = Build.VERSION.SDK_INT;

    // config
    if (sdkInt >= 28) {
      String processName = Application.getProcessName();
      if (!Intrinsics.areEqual("com.calmedor.photoframe", processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
    }
    ConfigLoader cl = new ConfigLoader();
    ArrayList<String> copy = sharedList;
    ((List) cl.tags).clear();
    if (copy != null) {
      ((List) cl.tags).addAll(copy);
    }
    int sdkNum = cl.sdkNum;
    int level = cl.level;
    ConfigData data = new ConfigData(sdkNum, level, (String) cl.name, (List) cl.tags, (ConfigHandler) cl.handler);
    SharedConfig inst = SharedConfig.getInstance();
    // The new config is published under the lock. It is only re-applied when a session already
    // exists and the version or level changed.
    synchronized (inst.lock) {
      ConfigData previous = (ConfigData) inst.current;
      inst.current = data;
      if ((ConfigSession) inst.session != null && (previous.version != sdkNum || previous.level != level)) {
        inst.applyConfig(data);
      }
    }
    // config - end

    Locale defaultLocale = Locales.defaultLocale;
    LocalePrefs localePrefs = new LocalePrefs(this);
    // Locales may be set up only once per process. The instance is assigned at the end, after
    // callbacks are registered and the locale is applied.
    if (Locales.instance != null) {
      throw new IllegalStateException("Already initialized".toString());
    }

    Locales locales = new Locales(localePrefs, new DefaultLocaleSource());

    registerActivityLifecycleCallbacks(new LifecycleCallbacks(new AlbumCallback(23, locales)));

    registerComponentCallbacks(new ComponentCallbacksWrapper(new ItemClickListener2(14, locales, this)));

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
      Strings.putBoolean(pref.prefs, "KEY_IS_QUALITY_FULL", state);
    }

    if (PrefsProvider.photoFramePrefs(this).prefs.getBoolean("KEY_FIRST_TEST_13062024", true)) {
      PrefsProvider.photoFramePrefs(this).prefs.edit().putBoolean("KEY_FIRST_TEST_13062024", false).apply();

      PhotoFramePrefs pref = PrefsProvider.photoFramePrefs(this);
      // nextInt(2) == 1 gives a 50/50 split, stored once per install.
      boolean random = RandomSource.instance.nextInt(2) == 1;

      pref.prefs.edit().putBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", random).apply();

      // apply() updates the in-memory preferences at once, so this read sees the value just
      // written, and the event matches the stored choice.
      if (PrefsProvider.photoFramePrefs(this).prefs.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false)) {
        Strings.logEvent(FirebaseAnalytics.getInstance(this), "selected_image_first_image");
      } else {
        Strings.logEvent(FirebaseAnalytics.getInstance(this), "selected_image_first_template");
      }
    }

    ConfigBuilder builder = new ConfigBuilder(0);

    builder.enabled = true;

    ConfigBuilder instance = new ConfigBuilder();
    instance.width = builder.width;
    instance.height = builder.height;
    String label = (String) builder.label;
    instance.label = label;
    ProviderType provider = (ProviderType) builder.provider;
    instance.provider = provider;
    // enabled is set true unconditionally, so the Task below is always queued on the IO executor.
    instance.enabled = true;

    AnalyticsConfig analytics = AnalyticsConfig.instance;
    analytics.width = instance.width;
    analytics.height = instance.height;
    analytics.label = label;
    analytics.provider = provider;
    analytics.enabled = new ExceptionHandler((this));

    if (instance.enabled) {
      AppExecutors.get().executors.io.execute(new Task());
    }

    // Bootstrap runs last, after locale, preferences and analytics are configured.
    Bootstrap.init();
  }
}
