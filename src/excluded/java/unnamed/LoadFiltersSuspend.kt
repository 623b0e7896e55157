/*
 * Runs a FilterLoadBlock built from the view model's application, filter data and filter config
 * inside withContext on op0.b, suspending until it returns its result.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.withContext

suspend fun loadFiltersSuspend(viewModel: FrameViewModel): Any? {
    val application = viewModel.getApplication<Application>()
    val withContext = withContext(
        op0.b,
        FilterLoadBlock(application, viewModel.filterData, viewModel.filterConfig, null)
    )
    return withContext
}
