/*
 * On each get, fetches an AdAppComponent from the wrapped provider and returns a new
 * RatioChangeListener built from 21 and that component.
 */
package unnamed;

public final class ProviderAdapter implements AdViewMarker {
    public final ValueSupplier2 provider;

    public ProviderAdapter(InstanceProvider instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        AdAppComponent appComponent = (AdAppComponent) this.provider.get();
        return new RatioChangeListener(21, appComponent);
    }
}
