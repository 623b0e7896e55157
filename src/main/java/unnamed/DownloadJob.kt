package unnamed

import com.calmedor.photoframe.api.database.runSuspend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A download view model's follow-up job, launched from Java as a coroutine block
 * (`BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, job)`).
 */
abstract class DownloadJob : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        runSuspend(completion) { run() }

    abstract suspend fun run()

    companion object {
        /** Marks the item's download finished and republishes the map (frames, type 3, on their own data). */
        @JvmStatic
        fun markDownloaded(viewModel: DownloadViewModel2, id: String) {
            val state = viewModel.downloadStates[id] as DownloadState?
            if (state != null) {
                state.progress = 0
                state.isDownloading = false
                state.isDownloaded = true
                state.isFinished = true
            }
            if (state?.type == 3) viewModel.frameUpdater.update(viewModel.downloadStates)
            else viewModel.listUpdater.update(viewModel.downloadStates)
        }

        @JvmStatic
        fun status(sslError: Boolean): DownloadStatus =
            if (sslError) DownloadStatus.SSL_HANDSHAKE else DownloadStatus.TIMEOUT
    }
}
