package unnamed

import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.model.preset.TextPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * A text preset's pack download ended (path, success, SSL error): the pack is unpacked into the
 * preset's folder and its font and thumbnails recorded (fontPresetSaveRoutine); a failure is
 * reported on the preset's download state.
 */
class PresetDownloadCallback(
    val viewModel: DownloadViewModel2,
    val id: String,
    val preset: TextPreset,
    val kind: Int
) : TriFunction {
    override fun apply(p1: Any?, p2: Any?, p3: Any?): Any {
        val path = p1 as String
        if (!(p2 as Boolean)) {
            viewModel.setDownloadError(id, 5, DownloadJob.status(p3 as Boolean))
            return Unit
        }
        val folder = File(File(path).parentFile, id).absolutePath
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            if (PackUnzip.unzip(path, folder)) {
                fontPresetSaveRoutine(folder, viewModel, preset, id)
            } else {
                viewModel.setDownloadError(id, 5, DownloadJob.status(false))
            }
        }
        return Unit
    }
}
