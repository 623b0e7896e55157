/*
 * Each get builds a new SignalTask from the delegate's current AdWebView, with nothing cached
 * between calls.
 */
package unnamed;

public final class SignalSupplier implements AdViewMarker {
    public final ValueSupplier2 delegate;

    public SignalSupplier(AdViewMarker adViewMarker) {
        this.delegate = adViewMarker;
    }

    @Override
    public final Object get() {
        AdWebView adWebView = (AdWebView) this.delegate.get();
        return new SignalTask(1, adWebView);
    }
}
