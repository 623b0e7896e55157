package unnamed;

import android.graphics.drawable.Drawable;

/** A sticker from a sticker pack or a frame's decoration; config places it when set. */
public final class DrawableSticker extends StickerDrawable {
    public StickerConfig config;

    public DrawableSticker(Drawable drawable) {
        super(drawable);
    }
}
