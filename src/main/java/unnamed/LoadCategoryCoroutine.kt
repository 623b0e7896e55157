/*
 * Selects a background category on the view model, after a 250 ms delay if asked, and looks it up
 * by its ID. If the category is found, the view-model state is updated on the main thread, and
 * then its backgrounds are synced on the IO dispatcher.
 */
package unnamed

import android.app.Application
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadCategoryCoroutine(
    private val delayed: Boolean,
    private val viewModel: ConfigViewModel,
    private val categoryId: String,
    private val pageIndex: Int,
    private val categoryName: String,
) {

    suspend operator fun invoke() {
        delay(if (delayed) 250L else 0L)
        viewModel.selectedId = categoryId
        viewModel.pageIndex = pageIndex
        viewModel.lastQuery = categoryName
        // `hasLoaded` mirrors the `delayed` flag.
        viewModel.hasLoaded = delayed
        // If no category matches, the call stops here, with the selection fields already set.
        val category = awaitDao<BackgroundCategory?> { viewModel.backgroundCategoryDao.findByName(categoryId, it) } ?: return
        viewModel.hasPendingUpdate = category.isDownloaded()
        viewModel.selectedSource = category.getDownloadUrl()
        withContext(Dispatchers.Main) {
            viewModel.updateCategoryState()
        }
        val app = viewModel.getApplication<Application>()
        // These values are read before switching to IO and passed on to the sync.
        val hasPendingUpdate = viewModel.hasPendingUpdate
        val localApi = viewModel.apiService
        val localDb = viewModel.database
        withContext(Dispatchers.IO) {
            syncCategoryBackgrounds(app, categoryId, hasPendingUpdate, localApi, localDb)
        }
    }
}
