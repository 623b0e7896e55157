package unnamed;

/**
 * Forwards to a delegate that is set after construction.
 */
public final class DelegatingSupplier implements DataExtensionMarker {

    public BaseContract delegate;

    @Override
    public final Object get() {
        ValueProvider delegate = this.delegate;
        // Calling get before delegate is assigned throws IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
