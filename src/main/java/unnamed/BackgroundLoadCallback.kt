package unnamed

import android.graphics.Bitmap
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView

/** A loaded background picture: type 0 into the template's background image, 1 into its shader (tiled) view; then [callback]. */
class BackgroundLoadCallback(val callback: ValueCallback?, val view: BaseTemplateView, val type: Int) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        val bitmap = value as Bitmap?
        if (bitmap != null) {
            if (type == 0) view.iBackground?.setImageBitmap(bitmap) else view.bgShaderView?.setBitmap(bitmap)
            view.invalidate()
        }
        callback?.invoke(bitmap)
        return Unit
    }
}
