/*
 * Glide listener for drawable loads that reports success or failure to an optional ValueCallback,
 * with mode choosing the behaviour. In mode 0 it only reports the result. In any other mode it
 * expects an ImageView target: on success it casts the resource to PictureDrawable and sets the
 * view's layer type to software (1); on failure it sets the type to none (0).
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

public open class ImageLayerListener(@JvmField public var mode: Int, @JvmField public val callback: ValueCallback?) : RequestListener<Drawable> {
   /**
    * With mode 1 and no callback, only the layer-type changes take effect.
    */
   public constructor() : this(1, null) {
   }

   public open fun handlePictureReady(resource: PictureDrawable, model: Any, target: Target<Drawable>?, dataSource: DataSource) {
      // The target must be an ImageViewTarget, or the cast throws.
      val view: View = (target as ImageViewTarget<*>).view;
      (view as ImageView).setLayerType(1, null);
      val callback: ValueCallback? = this.callback;
      if (callback != null) {
         callback.onResult(true);
      }
   }

   public override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
      val callback: ValueCallback? = this.callback;
      when (this.mode) {
         // In mode 0 a callback is required here, because of the non-null assertion.
         0 -> callback!!.onResult(false);
         else -> {
            val view: View = (target as ImageViewTarget<*>).view;
            (view as ImageView).setLayerType(0, null);
            if (callback != null) {
               callback.onResult(false);
            }
         }
      }
      // Returning false lets Glide's target go on with its default handling.
      return false;
   }

   public override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
      when (this.mode) {
         0 -> {
            val drawable: Drawable = resource as Drawable;
            this.callback!!.onResult(true);
            return false;
         }
         else -> {
            // Outside mode 0 the resource must be a PictureDrawable, or this cast throws.
            handlePictureReady(resource as PictureDrawable, model, target, dataSource);
            return false;
         }
      }
   }
}
