/*
 * A SyncJob whose work is syncing the frame categories through FrameSync with the given API
 * service and database.
 */
package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The frame categories that the frame editor and the shop list (FrameSync). */
public final class ShopSyncJob extends SyncJob {
    public ShopSyncJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public Object start(ApiService api, FrameDatabase database, CoroutineScope scope, Continuation<Object> continuation) {
        // Returns the sync's result unchanged and passes its continuation through; the scope is
        // not used.
        return FrameSync.INSTANCE.syncFrameCategories(api, database, continuation);
    }
}
