package unnamed;

/**
 * Told by the blur panel which blur to draw: a level (1 to 25) with the photo path, or a new level
 * for the photo already chosen.
 */
public interface BlurProgressListener {
    void onBlurSelected(int level, String path);

    void onBlurLevelSelected(int level);

    /** The gallery button was tapped: the editor lets the user pick the photo to blur. */
    default void onPickGallery() {
    }
}
