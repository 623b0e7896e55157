/*
 * Lists the four mask modes a caller can choose, including none.
 */
package unnamed;

public enum MaskMode {
    MASK_MODE_ADD, MASK_MODE_SUBTRACT, MASK_MODE_INTERSECT, MASK_MODE_NONE;
}
