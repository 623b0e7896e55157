/*
 * Registers one change listener per SharedPreferences file named in a configuration map, keeping
 * each in listenersByName so a file is registered at most once per registry. Each enabled call
 * also appends a ConfigMapHolder for that map to callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class SharedPreferencesRegistry {

    public final Context context;
    public final HashMap listenersByName;
    public final ArrayList callbacks;

    public SharedPreferencesRegistry(final Context context) {
        this.listenersByName = new HashMap<>();
        this.callbacks = new ArrayList<>();
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        BooleanFlag2 enableMiddleware = ConfigKeys.prefListenersEnabled;
        Flags2 middleWareFlags = Flags2.instance;
        // When prefListenersEnabled is false, nothing is registered and no callback is added.
        if (!(Boolean) middleWareFlags.store.get(enableMiddleware)) { return; }
        AppGlobals appGlobals = ServiceHub.instance.appGlobals;
        BooleanFlag2 middleWareKeysFlag = ConfigKeys.prefListenerNames;
        final HashMap sharedPrefsLoaded = AppGlobals.parseMap((String) middleWareFlags.store.get(middleWareKeysFlag));
        final Iterator iter = sharedPrefsLoaded.keySet().iterator();

        while (iter.hasNext()) {
            final String prefId = (String) iter.next();
            // The lock is taken per key, so the contains check and the put stay atomic against
            // other callers of this method and against addCallback.
            synchronized (this) {
                if (this.listenersByName.containsKey(prefId)) { continue; }
                // The key "__default__" selects the app's default preferences; any other key names
                // a file opened in mode 0, MODE_PRIVATE.
                SharedPreferences prefs = Objects.equals(prefId, "__default__") ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(prefId, 0);
                PrefChangeListener listener = new PrefChangeListener(this, prefId);
                // SharedPreferences keeps registered listeners only weakly, so this map entry is
                // what keeps each listener alive.
                this.listenersByName.put(prefId, listener);
                prefs.registerOnSharedPreferenceChangeListener(listener);
            }
        }
        // The callback is added even when every key was already registered, so repeated calls
        // append repeated holders.
        ConfigMapHolder func = new ConfigMapHolder(sharedPrefsLoaded);
        this.addCallback(func);
    }

    public final synchronized void addCallback(ConfigMapHolder callback) {
        this.callbacks.add(callback);
    }
}
