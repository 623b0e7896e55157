/*
 * Handles a JSON settings response. When the response's success flag is set, it stores the
 * returned settings JSON in the shared settings store under the store's lock, writes it to
 * preferences, and runs the change listeners. It then logs the time elapsed since startTime if one
 * was given. Whatever the outcome, it records the flag on the request, asks the cache to save
 * under the request's key, and returns an already-completed future holding null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsParser implements ResponseValidator {
    public final AnalyticsLogger analytics;
    public final SettingsCache settingsCache;
    public final SettingsRequest settingsRequest;
    public final Long startTime;

    public AppSettingsParser(Long startTime, AnalyticsLogger analytics, SettingsCache settingsCache, SettingsRequest jsonResponse) {
        this.startTime = startTime;
        this.analytics = analytics;
        this.settingsCache = settingsCache;
        this.settingsRequest = jsonResponse;
    }

    @Override
    public final ResultFuture parse(Object obj) throws JSONException {
        Long startTime = this.startTime;
        AnalyticsLogger logger = this.analytics;
        SettingsCache sc = this.settingsCache;
        SettingsRequest rg = this.settingsRequest;
        // The cast assumes the caller passes a JSONObject; any other type throws
        // ClassCastException before any state is touched.
        JSONObject jsonObject = (JSONObject) obj;

        boolean isSuccessful = jsonObject.optBoolean("isSuccessful", false);
        if (isSuccessful) {
            // getString throws JSONException when the key is absent, so a successful response
            // without settings leaves parse before the request is marked or the cache is saved.
            String settingsJson = jsonObject.getString("appSettingsJson");
            AppGlobals2 globals = AppGlobals2.instance;

            SettingsStorePortal portal = globals.settingsHolder;
            SettingsStore store = portal.getStore();
            store.ensureLoaded();
            Object lock = store.lock;
            synchronized (lock) {
                globals.clock.getClass();
                long millis = System.currentTimeMillis();
                // Identical JSON only refreshes the fetch time, so preferences are written and
                // listeners run only when the content really changes.
                if (settingsJson == null || settingsJson.equals(store.settings.json)) {
                    store.settings.fetchedAt = millis;
                } else {
                    store.settings = new CachedSettings(settingsJson, millis);
                    SharedPreferences.Editor editor = store.editor;
                    if (editor != null) {
                        editor.putString("app_settings_json", settingsJson);
                        SharedPreferences.Editor editor2 = store.editor;
                        editor2.putLong("app_settings_last_update_ms", millis);
                        editor2.apply();
                    }
                    store.notifyChanged();
                    ArrayList<Runnable> listeners = (ArrayList<Runnable>) store.listeners;

                    for (Runnable runnable : listeners) {
                        runnable.run();
                    }
                }
            }
            if (startTime != null) {
                AppGlobals2 globals2 = AppGlobals2.instance;
                globals2.clock.getClass();
                AnalyticsHelper.logEvent(logger, "", SystemClock.elapsedRealtime() - startTime);
            }
        }

        rg.setSuccessful(isSuccessful);

        sc.save(rg.getCacheKey());

        return FutureUtils.immediateFuture(null);
    }
}
