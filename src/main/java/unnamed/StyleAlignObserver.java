/*
 * Copies a text model onto the adjust page's controls: the preset cover, one case button, one
 * alignment button and the three sliders. kind must match what the observed data carries, or the
 * cast fails; a null model leaves the page untouched.
 */
package unnamed;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import kotlin.Pair;

/**
 * Shows a text model on the adjust page (StyleAlignFragment): kind 0 the model the editor opened
 * on (StickerSelectionEvent), kind 1 the edited model (Pair of model and add-new). A preset fixes
 * the layout, so the page is covered while the model has one.
 */
public final class StyleAlignObserver implements ValueCallback {
    public final StyleAlignFragment fragment;
    public final int kind;

    public StyleAlignObserver(StyleAlignFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 0's model is null for a new text; any other kind reads the pair's first element.
        TextStickerModel model = kind == 0 ? ((StickerSelectionEvent) value).model : (TextStickerModel) ((Pair) value).getFirst();
        if (model != null) {
            StyleAlignBinding binding = fragment.getBinding();
            ViewUtils2.setVisible(binding.flEnable, model.presetModel != null);
            // Clearing every case button first leaves only the model's one selected.
            fragment.resetTextCaseButtons();
            // NONE and any value not listed fall to imageAANone.
            switch (model.textFormat) {
                case UPPER_CASE:
                    binding.imageAAUpper.setSelected(true);
                    break;
                case CAPITAL_FIRST_LETTER:
                    binding.imageAAFirst.setSelected(true);
                    break;
                case LOWER_CASE:
                    binding.imageAALower.setSelected(true);
                    break;
                default:
                    binding.imageAANone.setSelected(true);
            }
            fragment.resetAlignButtons();
            // Centre and any other alignment select the centre button.
            switch (model.textAlignment) {
                case ALIGN_LEFT_CENTER:
                    binding.imageAlignLeft.setSelected(true);
                    break;
                case ALIGN_RIGHT_CENTER:
                    binding.imageAlignRight.setSelected(true);
                    break;
                default:
                    binding.imageAlignCenter.setSelected(true);
            }
            // Fractions become slider steps (0.85 gives 85). setProgress reports fromUser false,
            // so StyleAlignSeekListener only refreshes the value texts and hands nothing back to
            // the editor.
            binding.seekBarSize.setProgress(Math.round(model.textSizePercent * 100));
            binding.seekBarLetterSpacing.setProgress(Math.round(model.letterSpacingPercent * 100));
            binding.seekBarLineSpacing.setProgress(Math.round(model.lineSpacingPercent * 100));
        }
        // The callback's Kotlin return type is Unit.
        return kotlin.Unit.INSTANCE;
    }
}
