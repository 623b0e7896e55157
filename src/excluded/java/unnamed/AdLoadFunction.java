/*
 * Decides how an ad is loaded once a preload lookup has finished. apply takes a PreloadResult. If
 * the result carries a cached response, it loads from that response. Otherwise it tries to take a
 * stored ad from the preload cache while holding the cache's lock, and transforms that ad. Only
 * when neither exists does it fall back to the loader strategy. The loader's activeTracker is
 * cleared on both cache paths and set to the given tracker only on the strategy path.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzbxu;

import java.util.concurrent.Executor;

public final class AdLoadFunction implements ResponseValidator {
    public final AdRequestLoader adLoader;
    public final AdRequestSpec requestSpec;
    public final AdLoadConfig config;
    public final ListenerBinding listenerBinding;
    public final LoadTracker tracker;

    public AdLoadFunction(final AdRequestLoader adLoader, final AdRequestSpec requestSpec, final AdLoadConfig config,
                          final ListenerBinding listenerBinding, final LoadTracker tracker) {
        this.adLoader = adLoader;
        this.requestSpec = requestSpec;
        this.config = config;
        this.listenerBinding = listenerBinding;
        this.tracker = tracker;
    }

    @Override
    public final q12 apply(final Object o) {
        AdRequestLoader loader = this.adLoader;
        AdRequestSpec spec = this.requestSpec;
        AdLoadConfig config = this.config;
        ListenerBinding binding = this.listenerBinding;
        LoadTracker tracker = this.tracker;
        // A null result skips all cache handling and goes straight to the strategy load with the
        // original spec.
        final PreloadResult result = (PreloadResult) o;

        if (result != null) {
            ListenerBinding configBinding = config.listenerBinding;
            AdRequestSpec configSpec = config.requestSpec;
            zzl adRequest = config.adRequest;
            String requestKey = config.requestKey;
            Executor executor = config.executor;
            zzw adOptions = config.adOptions;
            PreloadPayload payload = result.payload;
            // The lookup key copies every field of config and adds this result's payload, so track
            // and take both work on a key tied to this preload.
            AdLoadConfig cacheKey = new AdLoadConfig(configBinding, configSpec, adRequest, requestKey, executor, adOptions, payload);

            if (result.cachedResponse != null) {
                // On the cached-response path, the key is still passed to track, but the cache is
                // not consulted for a stored ad.
                loader.activeTracker = null;
                ((PreloadCache) loader.preloadCache).track(cacheKey);
                return loader.loadFromResponse(result.cachedResponse, spec);
            }

            PreloadCache cache = (PreloadCache) loader.preloadCache;
            CachedAd cachedAd;
            // Setting state and calling take under the cache's monitor keeps the closed check and
            // the removal from interleaving with other threads that synchronize on the same cache.
            synchronized (cache) {
                cache.state = 2;
                // A closed cache yields no ad, which sends the call down the track-and-fresh-load
                // path below.
                if (cache.isClosed()) {
                    cachedAd = null;
                } else {
                    cachedAd = cache.store.take(cacheKey);
                }
            }

            // A preloaded ad is available: transform it instead of loading a new one
            if (cachedAd != null) {
                loader.activeTracker = null;
                return FutureUtils.transform(cachedAd, new LoaderFunction(19, loader), (Executor) loader.executor);
            }

            ((PreloadCache) loader.preloadCache).track(cacheKey);
            // On a cache miss the key is tracked first. The spec is then rebuilt from the original
            // context and the result's parcel, so the strategy load below uses the preload's
            // parcel instead of the incoming spec.
            RequestContext context = (RequestContext) spec.context;
            zzbxu parcel = result.parcel;
            spec = new AdRequestSpec(context, parcel, 6);
        }

        q12 future = ((DefaultLoaderStrategy) (LoaderStrategy) loader.loaderStrategy).load(spec, binding, tracker);
        // The tracker is stored after the load has been started, so activeTracker names the
        // tracker of the load that went through the strategy.
        loader.activeTracker = tracker;
        return future;
    }
}
