/*
 * Exposes one shared InsetsTriple constant built from four field-name strings.
 */
package unnamed;

public abstract class FontAttributes {
    public static final InsetsTriple FONT_ATTRIBUTES = InsetsTriple.of(
            "fFamily",
            "fName",
            "fStyle",
            "ascent"
    );
}
