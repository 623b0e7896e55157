/*
 * Adapts one Kotlin callback to ComponentCallbacks. Each configuration change is passed to it as
 * received, and low-memory notices do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands every configuration change to one callback. */
public final class ComponentCallbacksWrapper implements ComponentCallbacks {
    public final Function1<Configuration, Unit> onChanged;

    public ComponentCallbacksWrapper(Function1<Configuration, Unit> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The callback's Unit result is dropped.
        onChanged.invoke(newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
