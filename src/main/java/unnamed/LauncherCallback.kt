package unnamed

import androidx.activity.result.ActivityResultCallback
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity

/**
 * Results of the picker's launchers (MultiSelectedActivity): kind 1, the camera, adds the new
 * photo's path to the selection and reloads the photos; kind 0 (an editor) and 2 need nothing.
 */
class LauncherCallback<O>(private val target: Any?, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        val activity = target as? MultiSelectedActivity ?: return
        if (kind == 1 && result is String && result.isNotEmpty()) {
            activity.addSelectedPath(result)
            activity.removeMissingPhotos()
        }
    }
}
