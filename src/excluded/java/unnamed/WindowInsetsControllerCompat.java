package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Picks the insets controller implementation for the running API level.
 */
public final class WindowInsetsControllerCompat {
    public final NetworkChecker impl;

    /**
     * Creates a controller from a Window and a View.
     *
     * @param window      the window.
     * @param decorView   the view passed to the helper.
     */
    public WindowInsetsControllerCompat(Window window,
                                        View decorView) {
        int sdkInt = Build.VERSION.SDK_INT;
        final InsetsHelper helper = new InsetsHelper(decorView);
        // The checks go from highest API to lowest, so each branch only sees levels below the
        // previous one.
        if (sdkInt >= Build.VERSION_CODES.R) {
            // The API 30 controller also keeps the window.
            impl = new InsetsControllerApi30(window.getInsetsController(), helper);
            ((InsetsControllerApi30) impl).window = window;
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            impl = new InsetsControllerApi26(window, helper);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            impl = new InsetsControllerApi23(window, helper);
        } else {
            impl = new InsetsControllerBase(window, helper);
        }
    }

    public WindowInsetsControllerCompat(WindowInsetsController insetsController) {
        // Wraps an existing controller; no window is available on this path.
        impl = new InsetsControllerApi30(insetsController, new InsetsHelper(insetsController));
    }
}
