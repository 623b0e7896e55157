/*
 * A sync job that, when started, runs VersionChecker's content version check. It uses the view
 * model's application, the given API service and database, and a callback that returns null. The
 * check's result is returned as the job's result.
 */
package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The content versions (VersionChecker): which kinds of content the server has changed. */
public final class ConfigSyncJob extends SyncJob {
    public ConfigSyncJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public Object start(ApiService api, FrameDatabase database, CoroutineScope scope, Continuation<Object> continuation) {
        return VersionChecker.runCheckVersion(viewModel.getApplication(), api, database, () -> null, continuation);
    }
}
