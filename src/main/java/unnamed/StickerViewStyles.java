/*
 * Index constants into the StickerView styleable attribute array, which is copied from the app's R
 * class at class load. Each constant is the position of one attribute in that array and is used to
 * read that attribute from an obtained TypedArray.
 */
package unnamed;

import com.calmedor.photoframe.R;

public abstract class StickerViewStyles {
    public static final int StickerView_borderAlpha = 0;
    public static final int StickerView_borderColor = 1;
    public static final int StickerView_bringToFrontCurrentSticker = 2;
    public static final int StickerView_constrained = 3;
    public static final int StickerView_disableZoom = 4;
    public static final int StickerView_iconAlpha = 5;
    public static final int StickerView_iconColor = 6;
    public static final int StickerView_iconDeleteColor = 7;
    public static final int StickerView_showBorder = 8;
    public static final int StickerView_showIcons = 9;
    public static final int StickerView_stickerStrokeWidth = 10;
    public static final int[] StickerView;

    static {
        StickerView = R.styleable.StickerView;
    }
}
