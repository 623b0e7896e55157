package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads a picture (file, asset, URL or app resource URI) as a bitmap for the template views; the callback gets null on failure. */
object ImageLoader {
    @JvmStatic
    fun screenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    @JvmStatic
    fun load(activity: Activity, callback: ValueCallback, path: String) = loadResized(activity, path, -1, -1, callback)

    /** Loads [path] fitted into maxSize x maxSize (-1: full size). */
    @JvmStatic
    fun loadScaled(maxSize: Int, activity: Activity, callback: ValueCallback, path: String) = loadResized(activity, path, maxSize, maxSize, callback)
    /** [width]/[height] -1: the picture's own size on that side. */
    @JvmStatic
    fun loadResized(activity: Activity, path: String, height: Int, width: Int, callback: ValueCallback) {
        if (activity.isDestroyed) return
        // A resource URI goes to Glide as a Uri: only its drawable decoder reads a drawable (a gradient).
        val request = Glide.with(activity).asBitmap().load(if (path.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)) Uri.parse(path) else path)
        val sized = if (width > 0 || height > 0) request.override(if (width > 0) width else height, if (height > 0) height else width) else request
        sized.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.invoke(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
