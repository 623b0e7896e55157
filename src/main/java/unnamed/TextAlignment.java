package unnamed;

/** Letter case applied to a text sticker's text. */
public enum TextAlignment {
    NONE,
    LOWER_CASE,
    UPPER_CASE,
    CAPITAL_FIRST_LETTER
}
