/*
 * Marker subtype of ValueKey that declares no members of its own.
 */
package unnamed;

public interface BinaryImageKey extends ValueKey {}
