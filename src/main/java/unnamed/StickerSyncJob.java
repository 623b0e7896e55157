/*
 * A SyncJob that syncs the sticker packs by handing the api, database and continuation to
 * AlbumSyncHelper.syncAlbums; SyncJob.invoke supplies them and logs any failure.
 */
package unnamed;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The sticker packs and their stickers (AlbumSyncHelper). */
public final class StickerSyncJob extends SyncJob {
    public StickerSyncJob(FrameViewModel viewModel, Continuation<?> continuation) {
        super(viewModel);
    }

    @Override
    public Object start(ApiService api, FrameDatabase database, CoroutineScope scope, Continuation<Object> continuation) {
        // The scope is not passed on.
        return AlbumSyncHelper.INSTANCE.syncAlbums(api, database, continuation);
    }
}
