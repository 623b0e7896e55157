/*
 * Styleable attribute arrays for LoadingImageView and SignInButton, with three attributes each.
 * Each array is paired with index constants into it.
 */
package unnamed;

public abstract class StyleableIds2 {
    public static final int[] LoadingImageView = new int[]{2130903271, 2130903678, 2130903679};
    /**
     * Each index is a position in the array just above it, so the order of the array must match
     * these constants.
     */
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = new int[]{2130903209, 2130903346, 2130904169};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
}
