/*
 * Keeps a view shifted by topOffset from its recorded layout top, and pinned horizontally to its
 * recorded layout left.
 */
package unnamed;

import android.view.View;

public final class mp4 {
    public int layoutLeft;
    public int layoutTop;
    public int topOffset;
    public final View view;

    public mp4(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.topOffset;
        View view = this.view;
        // Passes the difference from where the view sits now. With layoutTop 100, view top 110 and
        // topOffset 20, it passes 20-(110-100)=10.
        AppearanceInflater.offsetVertically(i - (view.getTop() - this.layoutTop), view);
        AppearanceInflater.offsetHorizontally(0 - (view.getLeft() - this.layoutLeft), view);
    }

    public final boolean setTopOffset(int i) {
        if (this.topOffset != i) {
            this.topOffset = i;
            applyOffsets();
            return true;
        }
        return false;
    }
}
