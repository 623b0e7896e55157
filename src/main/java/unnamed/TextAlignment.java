package unnamed;

/** Letter case of a text sticker (TextStickerModel.textFormat): as typed, upper, lower or first letter capital. */
public enum TextAlignment {
    NONE,
    UPPER_CASE,
    LOWER_CASE,
    CAPITAL_FIRST_LETTER
}
