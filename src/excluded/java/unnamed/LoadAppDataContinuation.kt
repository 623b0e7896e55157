/*
 * Runs loadAppData with the view model's application, repository and settings on the IO dispatcher
 * and returns its result.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppViewModel.loadAppDataContinuation(): Any? {
    val application: Application = application()
    return withContext(Dispatchers.IO) {
        loadAppData(application, repository, settings)
    }
}
