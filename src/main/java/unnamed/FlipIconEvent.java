package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

/**
 * The flip icon: when released it mirrors the current sticker, horizontally for direction 0 and
 * vertically for direction 1. The second argument is unused.
 */
public final class FlipIconEvent implements TouchListener {
    public final int direction;

    public FlipIconEvent(int direction, int unused) {
        this.direction = direction;
    }

    @Override
    public void onTouchDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onTouchMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerView view, MotionEvent event) {
        view.flipSticker(view.currentSticker, direction == 0 ? 1 : 2);
    }
}
