/*
 * Rebuilds the brush view's bitmap from its original and replays the recorded brush actions onto
 * it.
 */
package unnamed

import android.graphics.Bitmap
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseEditActivity<*, *>.brushDrawFlushRoutine() {
    val bDrawView = templateView.bDrawView ?: return

    val lastBitmap = bDrawView.bitmap
    val actionStack = bDrawView.actionBrushStack
    if (actionStack.hasActions() && !bDrawView.suspended && !bDrawView.frozen) {
        // Setting suspended first, and not clearing it here, makes later calls skip the redraw.
        bDrawView.suspended = true
        // A mutable copy, so the canvas can draw on it.
        bDrawView.bitmap = bDrawView.originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        // The old bitmap is recycled only after the view points at the new copy.
        lastBitmap.recycle()
        val bitmapCanvas = bDrawView.bitmapCanvas
        bitmapCanvas.setBitmap(bDrawView.bitmap)
        val onRedrawn = { bDrawView.postInvalidate() }
        // Replay the recorded brush actions onto the fresh bitmap off the main thread
        withContext(Dispatchers.IO) {
            actionStack.redraw(bitmapCanvas, onRedrawn)
        }
    }
}
