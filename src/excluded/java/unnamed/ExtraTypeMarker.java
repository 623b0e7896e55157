/*
 * Marker interface that adds no members to the tab callbacks it extends.
 */
package unnamed;

public interface ExtraTypeMarker extends TabCallbacks {
}
