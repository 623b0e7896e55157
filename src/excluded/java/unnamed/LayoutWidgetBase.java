/*
 * Abstract base for layout widgets; subclasses supply copying, dependency collection, parameter
 * application and attribute parsing, and applyAttributes does nothing unless overridden.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class LayoutWidgetBase {

    /**
     * Both indices start at -1 until they are assigned.
     */
    public int primaryIndex = -1;
    public int secondaryIndex = -1;
    public String name = null;
    public HashMap attributeMap;

    public abstract void collectDependencies(HashSet output);

    public abstract LayoutWidgetBase copyWidget();

    public void applyAttributes(HashMap map) {
    }

    public abstract void applyParams(HashMap map);

    public abstract void parseAttributes(Context context, AttributeSet attrs);

    public static float toFloat(Number num) {
        if (num instanceof Float) {
            return ((Float) num).floatValue();
        }
        // Non-Float numbers go through their text, so Integer 3 becomes 3.0f; a null argument
        // throws NullPointerException.
        String str = num.toString();
        return Float.parseFloat(str);
    }
}
