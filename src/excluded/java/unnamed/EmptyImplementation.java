/*
 * Stateless Marker implementation with no members, for use wherever a Marker is required.
 */
package unnamed;

public final class EmptyImplementation implements Marker {
}
