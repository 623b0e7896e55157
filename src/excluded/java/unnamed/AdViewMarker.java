/*
 * Marker interface that adds no members of its own to ProviderBase.
 */
package unnamed;

public interface AdViewMarker extends ProviderBase {
}
