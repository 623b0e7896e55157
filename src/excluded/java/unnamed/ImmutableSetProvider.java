/*
 * On every get, fetches a Set from the ProviderList and wraps it in a new ImmutableSetHolder;
 * nothing is cached between calls.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetProvider implements ValueProvider {

    public final ValueSupplier2 setProvider;

    public ImmutableSetProvider(ProviderList setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set set = ((ProviderList) setProvider).get();
        return new ImmutableSetHolder(set);
    }
}
