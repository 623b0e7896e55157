/*
 * Gives any code static access to the running application object and its ad helper. Every getter
 * funnels into requireApp, so each one fails the same way if it is called before the application
 * has set its instance.
 */
package unnamed;

import android.content.Context;

import com.calmedor.photoframe.MyApplication;

/** Reaches the application object, its app-wide state and its ad helper. */
public final class AdConfig {
    public static MyApplication getInstance() {
        return requireApp();
    }

    public static MyApplication getApplication() {
        return requireApp();
    }

    public static MyApplication getStore() {
        return requireApp();
    }

    public static MyApplication get() {
        return requireApp();
    }

    public static Context getContext() {
        return requireApp();
    }

    /**
     * Throws IllegalStateException rather than returning null while MyApplication.instance is
     * unset, so callers never need a null check.
     */
    public static MyApplication requireApp() {
        MyApplication app = MyApplication.instance;
        if (app == null) {
            throw new IllegalStateException("The application has not started");
        }
        return app;
    }

    /** The ad helper, made on first use. */
    public static AdHelper getAdHelper() {
        MyApplication app = requireApp();
        // ensureAdHelper must run first, because the adHelper field is read directly afterwards.
        app.ensureAdHelper();
        return app.adHelper;
    }

    public static AdHelper getAdManager() {
        return getAdHelper();
    }

    public static AdHelper getAds() {
        return getAdHelper();
    }

    public static AdHelper getHelper() {
        return getAdHelper();
    }
}
