/*
 * A Marker implementation with no members of its own.
 */
package unnamed;

public final class EmptyMarker implements Marker {

}
