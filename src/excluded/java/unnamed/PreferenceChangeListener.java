/*
 * Reacts to SharedPreferences changes in one of three ways, chosen by listenerKind. Kind 0 goes
 * through each subscription of a PreferenceWatcher under its lock. For each one that watches the
 * changed key in the file named by keyOrTarget, it records an NPA decision of -1, stamped with the
 * current wall-clock time. Kind 1 reads the preference again and stores it in a mirror's value.
 * Any other kind copies the changed value into a JSONObject, or removes it when the preference is
 * gone, but only for keys in the list held in payload.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceChangeListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public Object payload;
    public final Object keyOrTarget;
    public final int listenerKind;

    public PreferenceChangeListener(String key, int i, Object target) {
        this.listenerKind = i;
        this.payload = target;
        this.keyOrTarget = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.listenerKind) {
            case 0:
                // The loop runs under the watcher's monitor, so it is serialized with any other
                // code that synchronizes on the same watcher.
                synchronized ((PreferenceWatcher) this.payload) {
                    for (PreferenceSubscription subscription : (ArrayList<PreferenceSubscription>) ((PreferenceWatcher)this.payload).subscriptions) {
                        String targetName = (String) this.keyOrTarget;
                        PreferenceWatcher watcher = subscription.watcher;
                        Map keysByFile = subscription.keysByFile;
                        watcher.getClass();
                        // Skips the subscription unless it lists this file name with the changed
                        // key under it. For example, keysByFile {prefs: {a}} matches key a in
                        // prefs only.
                        if (!keysByFile.containsKey(targetName) || !((Set) keysByFile.get(targetName)).contains(key)) {
                            continue;
                        }
                        ik6 output = watcher.output;

                        ((ok0) ((TimeProvider)output.d)).getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        ((NpaDecisionHandler)output.g).setNpaDecision(-1, currentTimeMillis);
                    }
                }
                return;
            case 1:
                PreferenceMirror mirror = (PreferenceMirror) this.payload;
                String inputAdUnitId = (String) this.keyOrTarget;
                mirror.value.set(FontLoader2.readPreference(mirror.source, inputAdUnitId));
                return;

            default:

                // A null key, which Android can deliver when preferences are cleared, is ignored.
                if (key != null && ((List) this.payload).contains(key)) {
                    try {
                        Object value = sharedPreferences.getAll().get(key);
                        Object target = this.keyOrTarget;
                        // getAll has no entry for a removed key, so a null value removes that key
                        // from the JSON as well.
                        if (value == null) {
                            ((JSONObject) target).remove(key);
                        } else {
                            ((JSONObject) target).put(key, value);
                        }
                    } catch (JSONException error) {
                        AppGlobals2.instance.errorReporter
                                .recordError("InspectorSharedPreferenceCollector.onSharedPreferenceChanged", error);
                    }
                }

        }
    }

    /**
     * This form starts with an empty JSONObject target. It does not set payload, which has to hold
     * the key list before the first change arrives.
     */
    public PreferenceChangeListener() {
        this.listenerKind = 2;
        this.keyOrTarget = new JSONObject();
    }
}
