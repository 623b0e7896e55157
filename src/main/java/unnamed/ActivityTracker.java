package unnamed;

import android.app.Application;

/** Belongs to the application object; keeps the application it serves. */
public final class ActivityTracker {
    public final Application application;

    public ActivityTracker(Application application) {
        this.application = application;
    }
}
