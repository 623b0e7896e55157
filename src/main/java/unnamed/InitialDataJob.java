/*
 * Runs the start-up sync as a SyncJob: start hands the API, the database and the coroutine
 * continuation to frameSyncCoroutine2 and returns its result, passing a callback that returns
 * null.
 */
package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The homepage's categories (frames, sticker and background packs) into the database (FrameSyncCoroutine2). */
public final class InitialDataJob extends SyncJob {
    public InitialDataJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public Object start(ApiService api, FrameDatabase database, CoroutineScope scope, Continuation<Object> continuation) {
        return FrameSyncCoroutine2Kt.frameSyncCoroutine2(api, database, () -> null, continuation);
    }
}
