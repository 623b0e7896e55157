package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.withContext

suspend fun apiLoadCoroutine(
    service: ApiService,
    database: FrameDatabase,
    onSuccess: Action,
    onFailure: Action
) {
    // The caller suspends until loading finishes on the background dispatcher.
    withContext(AppDispatchers.background) {
        loadFrameCoroutine(service, database, onSuccess, onFailure)
    }
}
