package unnamed;

/**
 * What an entry of the per-photo action strip (BottomItemView) or of the rotate panel does to the
 * selected photo.
 */
public enum EditAction {
    CLOSE,
    RESET,
    BORDER,
    SWAP,
    REPLACE,
    CROP,
    FILTER,
    DELETE,
    ROTATE,
    FLIP_HORIZONTAL,
    FLIP_VERTICAL,
    ZOOM_IN,
    ZOOM_OUT,
    LEFT,
    RIGHT,
    UP,
    DOWN
}
