package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity

/**
 * Results of the picker's launchers (MultiSelectedActivity): kind 0, an editor, clears the selection
 * on RESULT_OK (Make another) and, for a one-photo picker, on any return, so the next photo picked
 * is the one opened; kind 1, the camera, adds the new photo's path to the selection and reloads the
 * photos; kind 2 needs nothing.
 */
class LauncherCallback<O>(private val target: Any?, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        val activity = target as? MultiSelectedActivity ?: return
        if (kind == 0 && ((result as ActivityResult).resultCode == Activity.RESULT_OK || activity.maxSize == 1)) {
            activity.clearSelection()
        }
        if (kind == 1 && result is String && result.isNotEmpty()) {
            activity.addSelectedPath(result)
            activity.removeMissingPhotos()
        }
    }
}
