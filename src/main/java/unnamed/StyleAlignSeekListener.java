package unnamed;

import android.widget.SeekBar;

/**
 * The adjust page's sliders: 0 size, 1 letter spacing, 2 line spacing, in percent. The value is
 * shown beside the slider and, when the user moved it, handed to the text editor.
 */
public final class StyleAlignSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final StyleAlignFragment fragment;
    public final int kind;

    public StyleAlignSeekListener(StyleAlignFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StyleAlignBinding binding = fragment.getBinding();
        (kind == 0 ? binding.tvSize : kind == 1 ? binding.tvLetterSpacing : binding.tvLineSpacing).setText(String.valueOf(progress));
        StickerCanvas canvas = fragment.stickerCanvas;
        if (fromUser && canvas != null) {
            (kind == 0 ? canvas.templateData : kind == 1 ? canvas.backgroundData : canvas.letterData).setValue(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
