/*
 * Adds a callback taking a view, four bounds, an int and an array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends NestedScrollCallback {
    void onViewLayout(View v, int left, int top, int right, int bottom, int w, int[] h);
}
