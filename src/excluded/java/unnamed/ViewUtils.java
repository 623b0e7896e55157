/*
 * Holds view helpers that are created once when the class loads, and a routine that applies one
 * visibility value to every View in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {

    public static final ViewHelper helper = new ViewHelper();

    // Stays null when the implementation cannot be instantiated.
    public static final ViewHelperImpl helperImpl;

    static {
        ViewHelperImpl instance = null;
        try {
            // Construction goes through reflection, so a constructor failure is caught here
            // instead of failing class loading.
            instance = DefaultViewHelperImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
        }
        helperImpl = instance;
    }

    /**
     * Every element must be a View, or ClassCastException is thrown; an empty list does nothing.
     */
    public static final void setAllVisibility(int visibility, ArrayList view) {
        Iterator iterator = view.iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setVisibility(visibility);
        }
    }
}
