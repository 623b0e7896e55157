package unnamed;

/**
 * A puzzle view whose photo slots take loaded, merged and cropped bitmaps through the
 * BitmapCallback calls.
 */
public interface EditablePuzzleView extends BitmapCallback {
}
