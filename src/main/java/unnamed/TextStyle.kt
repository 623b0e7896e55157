package unnamed

/** The typeface style of a text-with-icon view's text (attribute values 0 to 3, as Typeface's). */
enum class TextStyle {
    NORMAL,
    BOLD,
    ITALIC,
    BOLD_ITALIC
}

/** The same, under the name TextWithIconView2 uses. */
typealias TextStyle2 = TextStyle
