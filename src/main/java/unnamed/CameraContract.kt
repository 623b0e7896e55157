package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * The collage start screen's camera: takes a photo (as CameraCaptureContract) and gives back an
 * Intent with its path as "output_path", or null when no photo was taken.
 */
class CameraContract : ActivityResultContract<Int, Intent?>() {
    private val capture = CameraCaptureContract()

    override fun createIntent(context: Context, input: Int): Intent = capture.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        capture.parseResult(resultCode, intent)?.let { Intent().putExtra("output_path", it) }
}
