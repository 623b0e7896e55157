package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun apiLoadCoroutine(
    service: ApiService,
    database: FrameDatabase,
    onSuccess: Action,
    onFailure: Action
) {
    // The caller suspends until loading finishes on the background dispatcher.
    withContext(Dispatchers.IO) {
        loadFrameCoroutine(service, database, onSuccess, onFailure)
    }
}

/** Syncs the frames (getFramesAdv, all pages) when their version asks for it; onFailure runs when a page fails, onSuccess at the end. */
suspend fun loadFrameCoroutine(service: ApiService, database: FrameDatabase, onSuccess: Action, onFailure: Action) {
    coroutineScope { FrameSyncer(service, database, onFailure, onSuccess).sync(this) }
}
