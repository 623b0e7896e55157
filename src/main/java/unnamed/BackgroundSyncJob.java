/*
 * Connects the background category sync to SyncJob: start passes the API, database and
 * continuation straight to BackgroundCategorySync.sync and returns what it returns.
 */
package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The background packs and their backgrounds (BackgroundCategorySync). */
public final class BackgroundSyncJob extends SyncJob {
    public BackgroundSyncJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public Object start(ApiService api, FrameDatabase database, CoroutineScope scope, Continuation<Object> continuation) {
        // From Java, the suspend function takes the continuation as its last argument and may
        // return the suspended marker instead of a result.
        return BackgroundCategorySync.INSTANCE.sync(api, database, continuation);
    }
}
