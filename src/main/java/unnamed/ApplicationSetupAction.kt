package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationSetupAction(private val owner: FrameSetupViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val application: Application = this.owner.app()
        // The sync task runs on the IO dispatcher; its result is discarded and Unit returned.
        withContext(Dispatchers.IO, FrameDataSyncTask(application, this.owner.apiService, this.owner.frameDatabase))
        return Unit
    }
}
