package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * {@link ViewUtils2} under the name some screens call, with the app's part of the merged
 * first-commit class (src/excluded/java/unnamed/ViewUtils.java, whose view-helper fields are
 * library code).
 */
public final class ViewUtils extends ViewUtils2 {
    private ViewUtils() {
    }

    public static final void setAllVisibility(int visibility, ArrayList view) {
        Iterator iterator = view.iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setVisibility(visibility);
        }
    }
}
