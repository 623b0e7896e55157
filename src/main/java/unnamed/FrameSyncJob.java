package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The frames (FrameSyncer): fetched when the stored ones are outdated or none are stored; the hot-frame list follows the database. */
public final class FrameSyncJob extends SyncJob {
    public FrameSyncJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public Object start(ApiService api, FrameDatabase database, CoroutineScope scope, Continuation<Object> continuation) {
        return new FrameSyncer(api, database, () -> null, () -> null).sync(scope, continuation);
    }
}
