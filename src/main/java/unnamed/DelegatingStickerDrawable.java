/*
 * Sticker drawable that also acts as a TouchListener, forwarding down, move and up events to
 * another listener. Forwarding happens only while listenerEnabled is true and touchListener is
 * set. Both fields are public and mutable, so callers switch forwarding on by assigning them. If
 * either is unset, every event is dropped silently after the null checks on its parameters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

public final class DelegatingStickerDrawable extends StickerDrawable implements TouchListener {
  public TouchListener touchListener;
  public float lastX;
  public float lastY;
  public final int colorIndex;
  public final float strokeWidth = 24.0F;
  public boolean listenerEnabled;

  /**
   * The drawable goes to StickerDrawable, and colorIndex stays fixed for the instance.
   */
  public DelegatingStickerDrawable(Drawable drawable, int colorIndex) {
    super(drawable);
    this.colorIndex = colorIndex;
  }

  @Override
  public final void onTouchDown(StickerView stickerView, MotionEvent event) {
    Intrinsics.checkNotNullParameter(stickerView, "stickerView");
    Intrinsics.checkNotNullParameter(event, "event");
    // The listener is read into a local once, so the null check and the call use the same
    // reference even if the field is reassigned.
    if(this.listenerEnabled) {
      TouchListener listener = this.touchListener;
      if(listener != null) {
         listener.onTouchDown(stickerView, event);
      }
    }
  }

  @Override
  public final void onTouchMove(StickerView stickerView, MotionEvent event) {
    Intrinsics.checkNotNullParameter(stickerView, "stickerView");
    Intrinsics.checkNotNullParameter(event, "event");
    if(this.listenerEnabled) {
      TouchListener listener = this.touchListener;
      if(listener != null) {
         listener.onTouchMove(stickerView, event);
      }
    }
  }

  @Override
  public final void onTouchUp(StickerView stickerView, MotionEvent event) {
    Intrinsics.checkNotNullParameter(stickerView, "stickerView");
    Intrinsics.checkNotNullParameter(event, "event");
    if(this.listenerEnabled) {
      TouchListener listener = this.touchListener;
      if(listener != null) {
         listener.onTouchUp(stickerView, event);
      }
    }
  }
}
