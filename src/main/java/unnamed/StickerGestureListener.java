/*
 * Forwards a double tap to the sticker view's listener, with the view's current sticker.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

/** Reports a double tap on a sticker view's current sticker to its listener. */
public final class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final StickerView view;

    public StickerGestureListener(int mode, StickerView view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        CropOverlay current = view.currentSticker;
        StickerOperationListener listener = view.onStickerOperationListener;
        // The tap is consumed only when both a current sticker and a listener exist; otherwise
        // false is returned, so the tap is left unhandled.
        if (current != null && listener != null) {
            listener.onStickerDoubleTapped(current);
            return true;
        }
        return false;
    }
}
