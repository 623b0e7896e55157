/*
 * Fold posture value labelled by a string; FLAT and HALF_OPENED are shared instances, and toString
 * returns the label.
 */
package unnamed;

public final class FoldState {
    public static final FoldState FLAT = new FoldState("FLAT");
    public static final FoldState HALF_OPENED = new FoldState("HALF_OPENED");

    public final String label;

    public FoldState(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
