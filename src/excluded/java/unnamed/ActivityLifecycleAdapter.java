/*
 * Base implementation of Application.ActivityLifecycleCallbacks in which each of the seven
 * callbacks only passes its parameters, labelled by name, to r60.g. Being abstract, it is used
 * through subclasses, which override just the events they need.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        r60.g("activity", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        r60.g("activity", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        r60.g("activity", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        r60.g("activity", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only this callback passes a second argument, labelled "outState"; the bundle in
        // onActivityCreated is not passed.
        r60.g("activity", activity);
        r60.g("outState", bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        r60.g("activity", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        r60.g("activity", activity);
    }
}
