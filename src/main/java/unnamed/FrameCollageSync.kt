package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.framecollage.FrameCollage
import com.calmedor.photoframe.api.model.framecollage.FrameCollageResponse
import java.util.ArrayList

/**
 * Background collage synchronization task. Reads the stored frame version and
 * refreshes the collage entries of [frameId] from the server.
 */
class FrameCollageSync(
    private val service: ApiService,
    private val database: FrameDatabase,
    private val frameId: String,
    private val callback: () -> Unit
) {

    /**
     * Performs the sync: fetches collage data from the server and persists it
     * when the stored version asks for an update or entries already exist for
     * [frameId]. Returns null when no version is stored.
     */
    suspend fun run(): Unit? {
        // Only the version row with id 1 is read; without it nothing is fetched and null is
        // returned instead of Unit.
        val frameVersion = database.versionDao.findById(1)
        if (frameVersion == null) return null

        // Computed first so the entries lookup below is skipped whenever an update is flagged.
        val needsRefresh = frameVersion.isCollageUpdateAvailable()

        // The existing-entries lookup only runs when no update is flagged.
        if (needsRefresh || awaitDao<Boolean> { database.frameCollageDao.isEmpty(frameId, it) }) {
            try {
                val updatedItems = ArrayList<FrameCollage>()
                // A null response throws at the loop below and lands in the catch, so the callback
                // runs.
                val response: FrameCollageResponse? = service.getFrameCollageItems(
                    "3.8.7",
                    ServiceGenerator.getApplicationId(),
                    frameId,
                    "100"
                )
                // Every item is tagged with frameId before storing, so saved rows belong to the
                // frame they were fetched for.
                for (item in response!!.getResults() as List<FrameCollage>) {
                    item.setFrameCollageCategoryId(frameId)
                    updatedItems.add(item)
                }

                FrameCollageVersionUpdater.refreshCollageVersion(
                    database,
                    frameId,
                    updatedItems
                )
            } catch (exception: Exception) {
                // The callback runs only when fetching or storing throws; a successful refresh
                // does not call it.
                callback()
                exception.printStackTrace()
            }
        }
        // Unit is returned whether the refresh was skipped, succeeded or failed.
        return Unit
    }
}
