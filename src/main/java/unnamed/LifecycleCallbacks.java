/*
 * Adapts Application.ActivityLifecycleCallbacks to a single function. onActivityCreated passes the
 * activity to that function, and the six other callbacks do nothing. Registered with an
 * Application, an instance runs the function on each activity creation, including re-creation
 * after a configuration change.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands every activity, as it is created, to one callback. */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Function1<Activity, Unit> onCreated;

    public LifecycleCallbacks(Function1<Activity, Unit> onCreated) {
        this.onCreated = onCreated;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The saved-state bundle is dropped; the function receives only the activity.
        onCreated.invoke(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
