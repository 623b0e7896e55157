/*
 * Marker interface that extends TypeMarker without adding any members.
 */
package unnamed;

public interface Tagged extends TypeMarker {
}
