/*
 * Factory that builds a new FxProvider on each get, from the current context and config supplied
 * by its two providers.
 */
package unnamed;

import android.content.Context;

public final class FxProviderFactory implements Factory {
    public final Provider contextProvider;
    public final Provider configProvider;

    public FxProviderFactory(InstanceProvider provider, CachingProvider provider2) {
        this.contextProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public final Object get() {
        return new FxProvider((Context) this.contextProvider.get(), (Config) this.configProvider.get());
    }
}
