/*
 * Supplier wrapper whose get() takes the delegate's value as an AdLoaderFactory and passes it to
 * UiUtils.checkNonNullProvides before returning it.
 */
package unnamed;

public final class NonNullSupplier implements AdViewMarker {
    public final ValueSupplier2 delegate;

    public NonNullSupplier(DelegateSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        AdLoaderFactory adLoaderFactory = (AdLoaderFactory) this.delegate.get();
        UiUtils.checkNonNullProvides(adLoaderFactory);
        return adLoaderFactory;
    }
}
