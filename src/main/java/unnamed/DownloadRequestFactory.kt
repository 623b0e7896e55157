package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads pictures (a file, an asset or a URL) for the editors and tells a [StickerCallback]. */
object DownloadRequestFactory {
    /** The picture at [path] at its own size. */
    @JvmStatic
    fun load(activity: Activity, callback: StickerCallback, path: String) {
        if (activity.isDestroyed) return
        Glide.with(activity).asBitmap().load(path).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onBitmapLoaded(path, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onBitmapFailed(path)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** A picture from the network or the app's assets (file:///android_asset/...). */
    @JvmStatic
    fun download(activity: Activity, callback: StickerCallback, url: String) = load(activity, callback, url)
}
