package unnamed;

import android.view.View;

/**
 * The adjust page's buttons: 0-3 the letter case (none, upper, capital first, lower), 4-6 the
 * alignment (left, centre, right). The choice is selected and handed to the text editor.
 */
public final class StyleAlignClickListener implements View.OnClickListener {
    public final StyleAlignFragment fragment;
    public final int kind;

    public StyleAlignClickListener(StyleAlignFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StickerCanvas canvas = fragment.stickerCanvas;
        if (kind < 4) {
            fragment.resetTextCaseButtons();
            view.setSelected(true);
            TextAlignment[] cases = {TextAlignment.NONE, TextAlignment.UPPER_CASE, TextAlignment.CAPITAL_FIRST_LETTER, TextAlignment.LOWER_CASE};
            if (canvas != null) {
                canvas.styleData.setValue(cases[kind]);
            }
        } else {
            fragment.resetAlignButtons();
            view.setSelected(true);
            StickerAlignment[] alignments = {StickerAlignment.ALIGN_LEFT_CENTER, StickerAlignment.ALIGN_CENTER_CENTER, StickerAlignment.ALIGN_RIGHT_CENTER};
            if (canvas != null) {
                canvas.adjustData.setValue(alignments[kind - 4]);
            }
        }
    }
}
