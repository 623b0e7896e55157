/*
 * Holds the settings a core component starts with. The constructor builds the transport, storage,
 * two loaders, frame source and cache from the context and transport config, and fills the other
 * fields with fixed defaults. Only the two loader fields and started can change after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AppCoreConfig {
    public final Context context;
    public final Transport transport;
    public final StorageProvider storage;
    public Loader primaryLoader;
    public Loader secondaryLoader;
    public final FrameSource frameSource;
    public final CacheConfig cache;
    public final Looper looper;
    public final DispatchPolicy dispatcher;
    public final int maxRetries;
    public final boolean enabled;
    public final RetryPolicy policy;
    public final BackoffRange backoff;
    public final ScopeProvider scope;
    public final long initialDelay;
    public final long timeout;
    public final boolean verbose;
    public final String label;
    public boolean started;

    public AppCoreConfig(Context context, TransportConfig transportConfig) {
        Transport transport = new Transport(transportConfig);
        StorageProvider storageProvider = new StorageProvider(context);
        AsyncLoader asyncLoader = new AsyncLoader(3, context);
        SimpleLoader simpleLoader = new SimpleLoader(15);
        FrameSource frameSource = new FrameSource(context);
        CacheConfig cacheConfig = new CacheConfig(21);
        // Fails with NullPointerException on a null context, though the helpers above have already
        // been built with it by then.
        context.getClass();
        this.context = context;
        this.transport = transport;
        this.storage = storageProvider;
        this.primaryLoader = asyncLoader;
        this.secondaryLoader = simpleLoader;
        this.frameSource = frameSource;
        this.cache = cacheConfig;
        int i = ArrayUtil.sdkLevel;
        Looper looperMyLooper = Looper.myLooper();
        // Uses the calling thread's looper when it has one and the main looper otherwise, so
        // building this off a looper thread still gives a usable looper.
        this.looper = looperMyLooper == null ? Looper.getMainLooper() : looperMyLooper;
        this.dispatcher = DispatchPolicy.DEFAULT;
        this.maxRetries = 1;
        this.enabled = true;
        this.policy = RetryPolicy.DEFAULT;
        // Both backoff bounds, 20 and 500, pass through ArrayUtil.scaleDuration before they are
        // stored.
        this.backoff = new BackoffRange(ArrayUtil.scaleDuration(20L), ArrayUtil.scaleDuration(500L));
        this.scope = SharedConstants.sharedInstance;
        this.initialDelay = 500L;
        this.timeout = 2000L;
        this.verbose = true;
        this.label = "";
    }
}
