/*
 * Runs an ApplicationInitTask, built from the application, API service and database, on the IO
 * dispatcher and suspends until it finishes.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ApplicationInitializer.initApplication() {
    withContext(
        Dispatchers.IO,
        ApplicationInitTask(
            getApplication<Application>(),
            apiService,
            database,
            null
        )
    )
}
