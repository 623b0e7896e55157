package unnamed;

import android.graphics.Rect;

public final class RectFilter extends BroadcastRegistry {

    public final int mode;
    public final Rect rect;

    public RectFilter(Rect rect, int mode) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override
    public final Rect getRect() {
        int mode = this.mode;
        Rect rect = this.rect;
        // Mode 0 passes the rectangle through as is; any other mode drops missing or empty ones.
        switch (mode) {
            default:
                // A present, non-empty rectangle falls through into case 0 and is returned
                // unchanged.
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
            case 0:
                return rect;
        }
    }
}
