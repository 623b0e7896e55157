/*
 * Holds a single-threaded executor whose thread comes from a named factory, the load now pending,
 * and any fatal IOException. It also shares two retry actions built with kinds 2 and 3.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MediaLoader {
    public static final RetryAction RETRY = new RetryAction(2, -9223372036854775807L);
    public static final RetryAction DONT_RETRY = new RetryAction(3, -9223372036854775807L);
    public final ExecutorService executor;
    public PendingLoad currentLoadable;
    public IOException fatalError;

    public MediaLoader() {
        int i = ArrayUtil.API_LEVEL;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod"));
    }
}
