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

    /**
     * One picture of a batch (the free style's photos): a loaded picture is handed over with its
     * [index] in the batch (StickerCallback.onBitmapProcessed), a failed one as onBitmapFailed.
     */
    @JvmStatic
    fun load(index: Int, activity: Activity, callback: StickerCallback, path: String) {
        load(activity, object : StickerCallback {
            override fun onBitmapLoaded(path: String, bitmap: Bitmap) = callback.onBitmapProcessed(bitmap, path, index)

            override fun onBitmapFailed(path: String) = callback.onBitmapFailed(path)
        }, path)
    }

    /** A picture from the network or the app's assets (file:///android_asset/...). */
    @JvmStatic
    fun download(activity: Activity, callback: StickerCallback, url: String) = load(activity, callback, url)
}
