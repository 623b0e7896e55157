/*
 * Suspend action that syncs frame categories from the owner's API service into its frame database
 * on the IO dispatcher, then returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationSetupAction(private val owner: EditViewModel3) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        withContext(Dispatchers.IO) { FrameSync.syncFrameCategories(owner.apiService, owner.frameDatabase) }
        return Unit
    }
}
