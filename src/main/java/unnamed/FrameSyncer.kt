/*
 * Refreshes the stored frames when the version row says they are outdated or the frames table is
 * empty. It fetches page 0, saves it, fetches the remaining pages concurrently in the given scope,
 * then saves the combined list again. onVersionCallback runs only when the fetch or save fails,
 * while onFramesCallback runs after every attempt that reaches the fetch.
 */
package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.frames.Frames
import com.calmedor.photoframe.api.model.frames.FramesResponse
import retrofit2.Call
import retrofit2.await
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FrameSyncer(
    private val service: ApiService,
    private val frameDatabase: FrameDatabase,
    private val onVersionCallback: Action,
    private val onFramesCallback: Action
) {
    suspend fun sync(scope: CoroutineScope) {
        // With no version row of id 1, or nothing to sync, it returns before the try block, so
        // neither callback fires.
        val dbItem = frameDatabase.versionDao.findById(1) ?: return
        var needsSync = dbItem.isFrameOutdated()
        if (!needsSync) {
            // Emptiness is only queried when the version is current.
            needsSync = awaitDao<Boolean> { frameDatabase.framesDao.isEmpty(it) }
        }
        if (!needsSync) return

        try {
            val response = (ApiService.DefaultImpls.getFramesAdv(service, 0) as Call<FramesResponse>).await()
            @Suppress("UNCHECKED_CAST") val frames = ArrayList(response.results as List<Frames>)
            // This is true only when the first page already holds every item the server reports.
            val needsUpdate = response.count == frames.size

            FrameSync.syncFrames(frameDatabase, frames, needsUpdate)
            // For example, a count of 250 gives 2, so pages 1 and 2 are requested after page 0.
            val pages = response.count / 100

            // Fetch the remaining pages concurrently
            val jobs = (1..pages).map { page ->
                scope.async { framesFetchCoroutine(service, page) }
            }
            // If any page request throws, awaitAll rethrows it and the catch block runs.
            val results = jobs.awaitAll()
            val collected = results.flatten()
            frames.addAll(collected)

            // This is true only if all pages together match the reported count.
            val needsContinueSync = response.count == frames.size
            FrameSync.syncFrames(frameDatabase, frames, needsContinueSync)
        } catch (e: Exception) {
            onVersionCallback.run()
            e.printStackTrace()
        } finally {
            onFramesCallback.run()
        }
    }
}
