package unnamed;

import com.xiaopo.flying.sticker.model.TextStickerModel;

/** The text editor opened on a model (null: a new text), with how it opens. */
public final class StickerSelectionEvent {
    public final TextStickerModel model;
    public final boolean showKeyboard;
    /** An existing sticker is edited: the screen redraws it from the model. */
    public final boolean editMode;
    public final boolean fromStyle;

    public StickerSelectionEvent(TextStickerModel model, boolean showKeyboard, boolean editMode, boolean fromStyle) {
        this.model = model;
        this.showKeyboard = showKeyboard;
        this.editMode = editMode;
        this.fromStyle = fromStyle;
    }
}
