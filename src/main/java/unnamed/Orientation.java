package unnamed;

/**
 * Direction of a cut line in a puzzle layout: a HORIZONTAL line cuts an area into a top and a
 * bottom part, a VERTICAL line into a left and a right part.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
