package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

/**
 * The sticker icons' actions, by mode: 0 deletes the current sticker when pressed, 1 asks to edit
 * the current text sticker, 2 scales and rotates the current sticker while dragged and reports the
 * end of the zoom when released.
 */
public final class StickerIconEvent implements TouchListener {
    public final int mode;

    public StickerIconEvent(int mode) {
        this.mode = mode;
    }

    @Override
    public void onTouchDown(StickerView view, MotionEvent event) {
        switch (mode) {
            case 0:
                view.removeCurrentSticker(null);
                break;
            case 1:
                StickerView.notifyTextStickerEdit(view);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTouchMove(StickerView view, MotionEvent event) {
        if (mode == 2) {
            view.rotateWithTouch(event);
        }
    }

    @Override
    public void onTouchUp(StickerView view, MotionEvent event) {
        if (mode == 2) {
            CropOverlay current = view.currentSticker;
            StickerOperationListener listener = view.onStickerOperationListener;
            if (current != null && listener != null) {
                listener.onStickerZoomEnd(current);
            }
        }
    }
}
