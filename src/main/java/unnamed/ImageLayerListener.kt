package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

public open class ImageLayerListener(@JvmField public var mode: Int, @JvmField public val callback: ResultCallback?) : ImageRequestListener {
   public constructor() : this(1, null) {
   }

   /**
    * The target must be an ImageViewTarget over an ImageView. Layer type 1 is the software layer,
    * so the picture draws on a software canvas.
    */
   public open fun handlePictureReady(resource: PictureDrawable, model: Any, target: LoadTarget?, dataSource: LoadSource) {
      val view: View = (target as ImageViewTarget<*>).view;
      (view as ImageView).setLayerType(1, null);
      val callback: ResultCallback? = this.callback;
      if (callback != null) {
         callback.onResult(true);
      }
   }

   public override fun onLoadFailed(e: LoadFailure?, target: LoadTarget) {
      val callback: ResultCallback? = this.callback;
      when (this.mode) {
         // Mode 0 requires a non-null callback.
         0 -> callback!!.onResult(false);
         else -> {
            val view: View = (target as ImageViewTarget<*>).view;
            (view as ImageView).setLayerType(0, null);
            if (callback != null) {
               callback.onResult(false);
            }
         }
      }
   }

   /**
    * Returning false lets Glide still set the resource on the target.
    */
   public override fun onResourceReady(resource: Any, model: Any, target: LoadTarget?, dataSource: LoadSource, isFirstResource: Boolean): Boolean {
      when (this.mode) {
         0 -> {
            val drawable: Drawable = resource as Drawable;
            this.callback!!.onResult(true);
            return false;
         }
         else -> {
            handlePictureReady(resource as PictureDrawable, model, target, dataSource);
            return false;
         }
      }
   }
}
