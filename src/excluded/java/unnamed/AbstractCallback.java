/*
 * An abstract BroadcastRegistry subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCallback extends BroadcastRegistry {
}
