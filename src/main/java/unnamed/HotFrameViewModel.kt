package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.frames.Frames
import java.io.File
import java.io.IOException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The hot frame screen's view model: downloads a frame's image to files/frame/temp/<frame id>,
 * marks the frame downloaded (in the frames table too) and reports each download in [frameEvent],
 * by frame id: downloading, then finished (downloaded, or failed with its status).
 */
class HotFrameViewModel(application: Application) : BillingViewModel(application) {

    @JvmField
    val frameEvent = MutableLiveData<HashMap<String, DownloadState>>()

    private val states = HashMap<String, DownloadState>()

    fun downloadFrame(frame: Frames) {
        val id = frame.getFrameId()
        if (states[id]?.isDownloading == true) return
        publish(id, DownloadState(id, 0, true, false, null, 0))
        viewModelScope.launch {
            val status = download(frame)
            val state = DownloadState(id, if (status == null) 100 else 0, false, status == null, status, 0)
            state.isFailed = status != null
            state.isFinished = true
            publish(id, state)
        }
    }

    private fun publish(id: String, state: DownloadState) {
        state.type = 3 // a frame download (HotFrameResultHandler acts on type 3 only)
        states[id] = state
        frameEvent.value = HashMap(states)
    }

    /** Fetches the image (relative URLs resolve against the content server); answers the failure status, or null. */
    private suspend fun download(frame: Frames): DownloadStatus? = withContext(Dispatchers.IO) {
        val app = getApplication<Application>()
        val url = frame.getImageUrl() ?: ""
        val full = if (url.startsWith("http")) url else System.getProperty("photoframe.api.base", "https://backend.example/") + url
        try {
            OkHttpClient().newCall(Request.Builder().url(full).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@withContext DownloadStatus.SUCCESS
                val file = File(app.getExternalFilesDir("frame"), "temp/" + frame.getFrameId())
                file.parentFile?.mkdirs()
                file.writeBytes(body.bytes())
                frame.setTemp(file.path)
                frame.setDownloaded(true)
                frame.setUpdate(false)
                FrameDatabase.getDatabase(app).framesDao.update(frame)
                null
            }
        } catch (e: SSLException) {
            DownloadStatus.SSL_HANDSHAKE
        } catch (e: IOException) {
            DownloadStatus.NETWORK
        }
    }
}
