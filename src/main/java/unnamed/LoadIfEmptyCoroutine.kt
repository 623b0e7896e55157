package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the configuration in the background only when the current list is present but empty.
internal suspend fun ConfigViewModel.loadIfEmpty() {
    // A null list does not trigger loading; only a present, empty one does.
    val current: List<*>? = configLiveData.getValue() as List<*>?
    if (current != null && current.isEmpty()) {
        val application: Application = getApplication()
        // The call suspends until loadConfig has finished on the IO dispatcher.
        withContext(Dispatchers.IO) {
            BackgroundCategorySync.sync(apiService, database)
        }
    }
}
