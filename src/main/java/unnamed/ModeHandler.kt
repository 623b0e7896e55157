/*
 * Touch listener for a StickerView whose mode decides what a touch does. Mode 0 removes the
 * current sticker on touch down. Mode 1 calls notifyTextStickerEdit on the view at touch down. Any
 * other mode rotates the sticker on each move and reports zoom end on touch up.
 */
package unnamed

import android.view.MotionEvent
import com.xiaopo.flying.sticker.data.StickerView

public open class ModeHandler(@JvmField public var mode: Int) : TouchListener {
   public override fun onTouchDown(view: StickerView, event: MotionEvent) {
      when (this.mode) {
         0 -> {
            StickerView.DEFAULT_EDIT_MODE;
            view.removeCurrentSticker(null);
         }
         1 -> StickerView.notifyTextStickerEdit(view);
         else -> {
         }
      }
   }

   public override fun onTouchMove(view: StickerView, event: MotionEvent) {
      when (this.mode) {
         0, 1 -> {
         }
         else -> view.rotateWithTouch(event);
      }
   }

   public override fun onTouchUp(view: StickerView, event: MotionEvent) {
      when (this.mode) {
         0, 1 -> {
         }
         else -> {
            val current = view.currentSticker;
            if (current != null) {
               // Zoom end is reported only when there is both a current sticker and an operation
               // listener.
               val listener = view.onStickerOperationListener;
               if (listener != null) {
                  listener.onStickerZoomEnd(current);
               }
            }
         }
      }
   }
}
