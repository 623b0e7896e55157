package unnamed

/** Where a text-with-icon view puts its text (attribute value 0 or 1). */
enum class TextGravity {
    DEFAULT,
    CENTER
}

/** The same, under the name TextWithIconView2 uses. */
typealias TextGravity2 = TextGravity
