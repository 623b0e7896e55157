/*
 * Callback for the border-style panel, with two behaviors chosen by kind. Kind 0 takes a
 * PatternItem, parses its color, stores it in the editor view model and paints the current
 * sticker's stroke with it. Any other kind takes an Integer position and smooth-scrolls the
 * panel's recycler view there. The color path reaches the activity through the view's change
 * listener and ends by invalidating the sticker views and the template view so the new color is
 * drawn.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;
import com.xiaopo.flying.sticker.data.StickerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BorderStyleClickHandler implements ValueCallback {
    public final int kind;
    public final BorderStyleLibView view;

    public BorderStyleClickHandler(BorderStyleLibView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                PatternItem zs = (PatternItem) value;
                int value2 = BorderStyleLibView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.view, "this$0");
                Intrinsics.checkNotNullParameter(zs, "patternItem");
                // If no listener is set, the whole color update is skipped and Unit is still
                // returned.
                OnBorderChangeListener listener = this.view.onChangeBorderListener;
                if (listener != null) {
                    int intValue = AppUtils.parseColorSafe(zs.color);
                    // Assumes the listener is an EditViewListener; any other implementation throws
                    // ClassCastException here.
                    EditViewListener callback = (EditViewListener) listener;
                    BaseEditActivity<?, ?> activity = callback.activity;
                    EditorRepository editorViewModel = (EditorRepository) activity.getViewModel();
                    // Only the color argument is non-null in this call; the trailing number is
                    // passed through unchanged.
                    EditorRepository.updateEditor(editorViewModel, null, null, null, null, null, intValue, null, null, null, null, null, null, 4063);
                    BaseTemplateView baseTemplateView = activity.getTemplateView();
                    StickerView stickerView = baseTemplateView.getSView();
                    if (stickerView != null) {
                        CropOverlay styleSticker = stickerView.currentSticker;
                        FilterSticker editorSticker = null;
                        // The main sticker view is tried first. Only when its current sticker is
                        // not a FilterSticker does the code fall back to the editor sticker view.
                        FilterSticker sticker = styleSticker instanceof FilterSticker ?
                                (FilterSticker) styleSticker : null;
                        if (sticker != null) {
                            // Updates both the stored color and the stroke paint so the saved
                            // value and the drawn outline agree.
                            sticker.color = intValue;
                            sticker.strokePaint.setColor(intValue);
                        } else {
                            StickerView editorStickerView = baseTemplateView.getSViewEditor();
                            if (editorStickerView != null) {
                                CropOverlay editorCurrent = editorStickerView.currentSticker;
                                if (editorCurrent instanceof FilterSticker) {
                                    editorSticker = (FilterSticker) editorCurrent;
                                }
                                if (editorSticker != null) {
                                    editorSticker.color = intValue;
                                    editorSticker.strokePaint.setColor(intValue);
                                } else {
                                    // When the editor's current sticker is not a FilterSticker
                                    // either, the color is handed to the view itself instead.
                                    editorStickerView.setStickerColor(intValue);
                                }
                                // The editor view is redrawn only on this fallback path, while the
                                // main sticker view is redrawn in either case.
                                editorStickerView.invalidate();
                            }
                        }
                        stickerView.invalidate();
                    }
                    baseTemplateView.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxes the position; a null value throws NullPointerException here.
                int value4 = ((Integer) value).intValue();
                int value2 = BorderStyleLibView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.view, "this$0");
                ((RecyclerView) this.view.binding.recyclerView).smoothScrollToPosition(value4);
                return Unit.INSTANCE;
            }
        }
    }
}
