/*
 * Carries everything placeSticker needs so the call can run later from the view's queue; run acts
 * only when mode is 1.
 */
package unnamed;

import com.xiaopo.flying.sticker.data.StickerView;

/** Posted until a sticker view is laid out; mode 1 then places the sticker in it. */
public final class LayoutRunnable implements Runnable {
    public final StickerView view;
    public final CropOverlay sticker;
    public final boolean preserveAspect;
    public final Action doAfterAdded;
    public final int mode;

    public LayoutRunnable(StickerView view, CropOverlay sticker, boolean preserveAspect, Action doAfterAdded, int mode) {
        this.view = view;
        this.sticker = sticker;
        this.preserveAspect = preserveAspect;
        this.doAfterAdded = doAfterAdded;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any other mode makes run do nothing, and the sticker stays unplaced.
        if (mode == 1) {
            view.placeSticker(sticker, preserveAspect, doAfterAdded);
        }
    }
}
