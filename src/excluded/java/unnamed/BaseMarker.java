/*
 * Declares no members; it only gives Marker2 a further named subtype.
 */
package unnamed;

public interface BaseMarker extends Marker2 {
}
