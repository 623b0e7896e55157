package unnamed;

import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A swatch chosen in a colour list (ColorStyleAdapter), with its position. Kind 9: the brush
 * panel; the picker tile (type 1) lets the user pick a colour from the picture (colour picker
 * mode 5, whose result recolours the brush), any other swatch becomes the pen's colour. Kind 3:
 * a downloaded text preset tapped on the template page (PresetTextFragment); the text editor
 * applies it.
 */
public final class ItemSelectCallback implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object target;

    public ItemSelectCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object item, Object position) {
        if (kind == 3) {
            StickerCanvas canvas = ((BaseBindingFragment) target).stickerCanvas;
            if (canvas != null) {
                canvas.effectData.setValue((com.calmedor.photoframe.api.model.preset.TextPreset) item);
            }
            return Unit.INSTANCE;
        }
        BrushLibView view = (BrushLibView) target;
        TextChangeEvent swatch = (TextChangeEvent) item;
        if (swatch.type == 1) {
            EditViewListener listener = view.getOnBrushListener();
            if (listener != null) {
                listener.activity.getTemplateView().setColorPickerMode(5, true);
            }
        } else {
            view.setColor(swatch.colorHex, false);
        }
        return Unit.INSTANCE;
    }
}
