/*
 * Fixed set of six matte modes, NONE through UNKNOWN.
 */
package unnamed;

public enum MatteMode {
    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN
}
