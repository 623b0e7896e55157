package unnamed;

import com.xiaopo.flying.sticker.data.StickerView;

/**
 * Run after an accepted zoom step of a sticker view: mode 2 makes distance the new start
 * distance, so the next step scales by the change since this one.
 */
public final class ScaleAction implements Action {
    public final StickerView view;
    public final float distance;
    public final int mode;

    public ScaleAction(StickerView view, float distance, int mode) {
        this.view = view;
        this.distance = distance;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 2) {
            view.scaleStartDistance = distance;
        }
        return kotlin.Unit.INSTANCE;
    }
}
