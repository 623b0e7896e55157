package unnamed;

import com.calmedor.photoframe.api.model.preset.TextPreset;

/** A downloaded text preset tapped on the template page (kind 3): the text editor applies it. */
public final class ItemSelectCallback {
    public final int kind;
    public final PresetTextFragment fragment;

    public ItemSelectCallback(int kind, PresetTextFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onItemClick(Object preset, Object position) {
        StickerCanvas canvas = fragment.stickerCanvas;
        if (canvas != null) {
            canvas.effectData.setValue((TextPreset) preset);
        }
    }
}
