/*
 * Holds the arguments for one frame load and, when invokeSuspend runs, passes all five unchanged
 * to FrameLoader.loadFrame.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase

class FrameLoadCoroutine3(
    private val context: Context,
    private val frameName: String,
    private val forceReload: Boolean,
    private val apiService: ApiService,
    private val database: FrameDatabase
) {

    suspend fun invokeSuspend() {
        // Each field is read into a local of the same name, and the locals are what get passed on.
        val context = context
        val frameName = frameName
        val forceReload = forceReload
        val apiService = apiService
        val database = database
        FrameLoader.loadFrame(context, frameName, forceReload, apiService, database)
    }
}
