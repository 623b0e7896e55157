/*
 * Builds one of several provider objects, chosen by caseIndex, from the stored source. Case 0
 * hands the source's set to the owner. Case 1 builds a WebViewTask and, depending on a config
 * flag, returns either an empty placeholder or a set that binds the task to the background
 * executor. Cases 2 and 5 bind a click source to the main executor. Cases 3 and 4 bind an event
 * listener to the I/O executor. All other values bind a ConfigProvider to the main executor.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SwitchSupplier implements AdViewMarker {
    /**
     * Chooses both the branch and the cast applied to source, so a mismatched pair throws
     * ClassCastException on get.
     */
    public final int caseIndex;
    public final AdsHandle owner;
    public final ValueSupplier2 source;

    public SwitchSupplier(AdsHandle owner, ScopedValueSupplier source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object get() {
        int index = this.caseIndex;
        ValueSupplier2 src = this.source;
        // Each call builds new objects, and nothing is cached between calls.
        switch (index) {
            case 0: {
                // Only case 0 uses owner.
                Set origin = ((ProviderList) src).get();
                return owner.register(origin);
            }
            case 1: {
                WebViewHolder target = (WebViewHolder) src;
                HolderWrapper holderWrapper = (HolderWrapper) target.wrapper;
                AdWebView webView = (AdWebView) holderWrapper.adHolder.webView;
                Executor executor = (Executor) target.executorSupplier.get();
                WebViewTask task = new WebViewTask(webView, executor);
                BooleanFlag2 flag = ConfigKeys.webViewTaskEnabled;
                ResultFuture future;
                // The flag is read on every get, so a change to the flag affects later calls.
                boolean enabled = (Boolean) Flags2.instance.flagReader.get(flag);
                if (!enabled) {
                    int version = ResultFuture.version;
                    // When the flag is off, the task is built but not returned.
                    future = Placeholders.EMPTY;
                } else {
                    ExecutorBoundProvider provider = new ExecutorBoundProvider(task, ExecutorProvider.backgroundExecutor);
                    int version = ResultFuture.version;
                    future = new SingletonSet(provider);
                }
                UiUtils.checkNonNullProvides(future);
                return future;
            }
            case 2: {
                ClickSource clickSource = (ClickSource) src.get();
                // Collections.singleton returns an immutable set of exactly one element.
                Set origin = Collections.singleton(new ExecutorBoundProvider(clickSource,
                        ExecutorProvider.mainExecutor));
                UiUtils.checkNonNullProvides(origin);
                return origin;
            }
            case 3: {
                AdEventListener listener = (AdEventListener) src.get();
                return new ExecutorBoundProvider(listener, ExecutorProvider.ioExecutor);
            }
            case 4: {
                AdEventListener listener = (AdEventListener) src.get();
                return new ExecutorBoundProvider(listener, ExecutorProvider.ioExecutor);
            }
            case 5: {
                ClickSource clickSource = (ClickSource) src.get();
                Set origin = Collections.singleton(new ExecutorBoundProvider(clickSource,
                        ExecutorProvider.mainExecutor));
                UiUtils.checkNonNullProvides(origin);
                return origin;
            }
            // Covers every index outside 0 to 5.
            default: {
                AdsConfig adsConfig = (AdsConfig) ((ServiceProvider) src).provider.adsConfig;
                Object configProvider = new ConfigProvider(0, adsConfig);
                return new ExecutorBoundProvider(configProvider,
                        ExecutorProvider.mainExecutor);
            }
        }
    }
}
