/*
 * Styleable attribute array for BlurView and the index of its overlay-color entry.
 */
package unnamed;

public abstract class BlurViewAttrs {
    public static final int BlurView_blurOverlayColor = 0;
    public static final int[] BlurView = {2130903170};
}
