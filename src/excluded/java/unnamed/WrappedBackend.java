/*
 * Subclasses BackendBase, passing the BackendSource straight to its constructor and adding
 * nothing.
 */
package unnamed;

public final class WrappedBackend extends BackendBase
{

    public WrappedBackend(BackendSource source)
    {
        super(source);
    }
}
