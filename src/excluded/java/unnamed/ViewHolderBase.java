/*
 * Abstract type that adds no members of its own; subclasses inherit BroadcastRegistry unchanged.
 */
package unnamed;

public abstract class ViewHolderBase
        extends BroadcastRegistry
{
}
