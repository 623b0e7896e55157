/*
 * Holds the anchor state for one of two staggered grid layout managers: an adapter position, a
 * pixel coordinate, a reverse flag, two status flags and span slots. The kind set by the
 * constructor picks the manager type. Both branches of each method do the same work on that
 * manager's primary orientation bounds. Each constructor resets the state, so a new object starts
 * unset.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredSpanState {
    public int coordinate;
    public int position;
    /**
     * 0 for the androidx manager and 1 for the app's own manager. It picks which cast each method
     * uses on layoutManager.
     */
    public final int kind;
    public final androidx.recyclerview.widget.k layoutManager;
    public boolean reverseLayout;
    public boolean invalidated;
    public boolean fullSpan;
    /**
     * Not created by this class. reset only refills it when some caller has assigned it.
     */
    public int[] spans;

    public StaggeredSpanState(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.kind = 0;
        this.layoutManager = staggeredGridLayoutManager;
        reset();
    }

    /**
     * Snaps the coordinate to the layout's end edge when reversed and to its start edge otherwise.
     */
    public final void updateCoordinate() {
        int i = this.kind;
        androidx.recyclerview.widget.k kVar = this.layoutManager;
        switch (i) {
            case 0:
                OrientationBounds bounds = ((StaggeredGridLayoutManager) kVar).r;
                int value = this.reverseLayout ? bounds.getEnd() : bounds.getStart();
                this.coordinate = value;
                return;
            default:
                OrientationBounds bounds2 = ((com.calmedor.photoframe.ui.view.recylerview.StaggeredGridLayoutManager) kVar).primaryOrientation;
                int value2 = this.reverseLayout ? bounds2.getEnd() : bounds2.getStart();
                this.coordinate = value2;
                return;
        }
    }

    /**
     * Returns the state to unset: position -1, coordinate Integer.MIN_VALUE and all flags false.
     * An existing spans array is filled with -1 but keeps its length.
     */
    public final void reset() {
        int i = this.kind;
        switch (i) {
            case 0:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.reverseLayout = false;
                this.invalidated = false;
                this.fullSpan = false;
                int[] iArr = this.spans;
                if (iArr != null) {
                    Arrays.fill(iArr, -1);
                    return;
                }
                return;
            default:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.reverseLayout = false;
                this.invalidated = false;
                this.fullSpan = false;
                int[] iArr2 = this.spans;
                if (iArr2 != null) {
                    Arrays.fill(iArr2, -1);
                    return;
                }
                return;
        }
    }

    public StaggeredSpanState(com.calmedor.photoframe.ui.view.recylerview.StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.kind = 1;
        this.layoutManager = staggeredGridLayoutManager;
        reset();
    }

    /**
     * Places the coordinate i pixels in from the active edge. With start 0 and i 30 it gives 30;
     * reversed, with end 1000, it gives 970.
     */
    public final void offsetCoordinate(int i) {
        int i3 = this.kind;
        androidx.recyclerview.widget.k kVar = this.layoutManager;
        switch (i3) {
            case 0:
                if (this.reverseLayout) {
                    this.coordinate = ((StaggeredGridLayoutManager) kVar).r.getEnd() - i;
                } else {
                    this.coordinate = ((StaggeredGridLayoutManager) kVar).r.getStart() + i;
                }
                return;
            default:
                if (this.reverseLayout) {
                    this.coordinate = ((com.calmedor.photoframe.ui.view.recylerview.StaggeredGridLayoutManager) kVar).primaryOrientation.getEnd() - i;
                } else {
                    this.coordinate = ((com.calmedor.photoframe.ui.view.recylerview.StaggeredGridLayoutManager) kVar).primaryOrientation.getStart() + i;
                }
                return;
        }
    }
}
