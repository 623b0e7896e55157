/*
 * Looks up three hidden list-view methods once, when the class loads, and makes them accessible so
 * callers can invoke them by reflection. reflectionReady tells callers whether every lookup
 * succeeded; when it is false, some or all of the method fields are null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static final boolean reflectionReady;

    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;

    static {
        boolean ready = false;
        Method positionSelector = null;
        Method setSelected = null;
        Method setNextSelected = null;
        try {
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
            positionSelector.setAccessible(true);
            setSelected = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelected.setAccessible(true);
            setNextSelected = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelected.setAccessible(true);
            // Reached only when all three lookups succeed, so a true flag means every method field
            // is non-null.
            ready = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // These assignments sit outside the try so that each final field is set exactly once, even
        // after a lookup fails.
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelected;
        setNextSelectedPositionIntMethod = setNextSelected;
        reflectionReady = ready;
    }
}
