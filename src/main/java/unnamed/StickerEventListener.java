package unnamed;

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.xiaopo.flying.sticker.data.StickerView;

/**
 * Only remove-all, add, touch-down and selection change act. The other callbacks are empty.
 */
public final class StickerEventListener implements StickerOperationListener {
    public final BaseTemplateView templateView;
    public final dd1 editorController;
    public final td1 stateCallback;

    public StickerEventListener(BaseTemplateView baseTemplateView, SelectionCallback selectionCallback, EditActionHandler editActionHandler) {
        this.templateView = baseTemplateView;
        this.stateCallback = selectionCallback;
        this.editorController = editActionHandler;
    }

    @Override
    public final void onAllStickersRemoved() {
        this.editorController.i(Boolean.FALSE);
    }

    @Override
    public final void onStickerAdded(CropOverlay cropOverlay) {
        r60.g("sticker", cropOverlay);
    }

    @Override
    public final void onStickerClicked(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerDoubleTapped(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerFlipped(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerTouchDown(CropOverlay cropOverlay) {
        // No editor view means nothing happens on touch-down.
        StickerView sViewEditor = this.templateView.getSViewEditor();
        if (sViewEditor != null) {
            sViewEditor.J(true, false);
        }
    }

    @Override
    public final void onStickerTouchUp(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerDragged(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerEditStart(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerSelectionChanged(CropOverlay cropOverlay) {
        td1 callback = this.stateCallback;
        BaseTemplateView baseTemplateView = this.templateView;
        // A null sticker means the selection was cleared: the editor gets J(false, false), the
        // callback reports FALSE, and stickers are not refreshed.
        if (cropOverlay == null) {
            StickerView sViewEditor = baseTemplateView.getSViewEditor();
            if (sViewEditor != null) {
                sViewEditor.J(false, false);
            }
            Boolean bool = Boolean.FALSE;
            callback.g(bool, cropOverlay, bool);
            return;
        }
        // For a selected sticker, the editor is updated, then the callback is told, and stickers
        // are refreshed last.
        StickerView sViewEditor2 = baseTemplateView.getSViewEditor();
        if (sViewEditor2 != null) {
            sViewEditor2.J(true, false);
        }
        callback.g(Boolean.TRUE, cropOverlay, Boolean.FALSE);
        baseTemplateView.refreshStickers();
    }
}
