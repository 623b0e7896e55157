/*
 * Suspend action that takes the application, API service and frame database from its
 * FrameDataViewModel owner and runs FrameDataLoadTask with them on the IO dispatcher, returning
 * the task's result; the task also receives an IndexedCallback(7) and a ViewModelCallback tied to
 * the owner.
 */
package unnamed

import android.app.Application
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseInitAction(private val owner: FrameDataViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val application: Application = this.owner.app()
        val apiService: ApiService = this.owner.apiService
        val frameDatabase: FrameDatabase = this.owner.frameDatabase
        return withContext(
            Dispatchers.IO,
            FrameDataLoadTask(application, apiService, frameDatabase, IndexedCallback(7), ViewModelCallback(this.owner, 1))
        )
    }
}
