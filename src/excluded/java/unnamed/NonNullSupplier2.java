/*
 * get() takes the delegate's value, casts it to ProvidedValue, checks it with
 * UiUtils.checkNonNullProvides and returns it unchanged.
 */
package unnamed;

public final class NonNullSupplier2 implements AdViewMarker {

    public final ValueSupplier2 delegate;

    public NonNullSupplier2(final Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ProvidedValue value = (ProvidedValue) this.delegate.get();
        UiUtils.checkNonNullProvides(value);
        return value;
    }
}
