package unnamed

import android.app.Activity
import android.graphics.Bitmap
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView

/** A loaded photo for the blur background: blurred by [radius], shown in the template's blur image, then [callback] with it. */
class BlurBackgroundCallback(val callback: ValueCallback?, val view: BaseTemplateView, val activity: Activity, val radius: Int) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        val bitmap = value as Bitmap?
        val blurred = bitmap?.let {
            val builder = BlurBuilder()
            builder.context = activity
            if (radius > 0) builder.radius = radius
            builder.blur(it)
        }
        if (blurred != null) {
            view.bitmapBlur = blurred
            view.iBlur?.setImageBitmap(blurred)
            view.invalidate()
        }
        callback?.invoke(blurred)
        return Unit
    }
}
