/*
 * Shared key sets for JSON parsing, built with InsetsTriple.of.
 */
package unnamed;

public abstract class JsonKeys2 {
    public static final InsetsTriple ANIMATED_KEY = InsetsTriple.of("a");
    public static final InsetsTriple SHAPE_PROPERTY_KEYS = InsetsTriple.of("fc", "sc", "sw", "t");
}
