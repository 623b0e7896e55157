/*
 * Builds a new ConfigInfo on each get() from a shared ExecutorConfig singleton and five injected
 * providers. The fields are typed as ValueSupplier2, but the constructor accepts only the concrete
 * provider types and the fields are final, so the casts in get() always match what was stored. The
 * second provider is not read directly; it is wrapped into a LazyProvider and passed to ConfigInfo
 * as is.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ConfigInfoProvider implements AdViewMarker {
    public final ValueSupplier2 firstProvider;
    public final ValueSupplier2 secondProvider;
    public final ValueSupplier2 thirdProvider;
    public final ValueSupplier2 fourthProvider;
    public final ValueSupplier2 fifthProvider;

    public ConfigInfoProvider(BindingProvider bindingProvider, PreviewFactory previewFactory, Provider2 provider,
            ContextHolder2 contextHolder, TypeRegistry typeRegistry) {
        this.firstProvider = bindingProvider;
        this.secondProvider = previewFactory;
        this.thirdProvider = provider;
        this.fourthProvider = contextHolder;
        this.fifthProvider = typeRegistry;
    }

    @Override
    public final ConfigInfo get() {
        ExecutorConfig executorConfig = ExecutorConfigHolder.INSTANCE;
        // The shared singleton goes through checkNonNullProvides before it is passed into
        // ConfigInfo.
        UiUtils.checkNonNullProvides(executorConfig);
        BlurBinding binding = ((BindingProvider) this.firstProvider).get();
        LazyProvider lazyProvider = Providers.asLazy(UiUtils.createSingleWrapper(this.secondProvider));
        // This is the only provider read through the generic get() and then cast, here to
        // AdSettings.
        AdSettings settings = (AdSettings) this.thirdProvider.get();
        Context context = ((ContextHolder2) this.fourthProvider).getContext();
        VersionInfoParcel versionInfo = ((TypeRegistry) this.fifthProvider).getVersionInfo();
        return new ConfigInfo(executorConfig, binding, lazyProvider, settings, context, versionInfo);
    }
}
