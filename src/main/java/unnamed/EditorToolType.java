/*
 * Lists the tool kinds the photo editor offers, from layout to adjust.
 */
package unnamed;

public enum EditorToolType {
    LAYOUT,
    BORDER,
    FILTER,
    MIRROR,
    STICKER,
    FRAME_COLLAGE,
    TEXT,
    PATTERN,
    ADD_IMAGE,
    REPLACE,
    FRAME,
    DRAW,
    VERTICAL,
    HORIZONTAL,
    RATIO,
    CROP,
    ADJUST;
}
