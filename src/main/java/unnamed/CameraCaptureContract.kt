package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Takes a photo with the camera app into a new MediaStore image (DCIM/Camera) and gives back its
 * file path, or null when no photo was taken (the empty row is then deleted). The input is unused.
 */
class CameraCaptureContract : ActivityResultContract<Int, String?>() {
    private var output: Uri? = null
    private var context: Context? = null

    override fun createIntent(context: Context, input: Int): Intent {
        this.context = context.applicationContext
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        }
        output = context.contentResolver.insert(GalleryAlbums.externalImageUri, values)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        val uri = output ?: return null
        val resolver = context?.contentResolver ?: return null
        if (resultCode != Activity.RESULT_OK) {
            resolver.delete(uri, null, null)
            return null
        }
        return resolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }
}
