/*
 * Relays sticker events from the template view's StickerView to two callbacks. Selection and
 * clicks show the StickerView's border and icons and invoke the three-argument callback with TRUE,
 * the sticker and FALSE. Deselection hides them and invokes the callback with FALSE, null and
 * FALSE. Deletion passes FALSE to the value callback. Added, double-tap, flip, touch-up, drag and
 * edit-start events do nothing beyond a null check on the added sticker.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.xiaopo.flying.sticker.data.StickerView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StickerEventListener implements StickerOperationListener {
    public final BaseTemplateView templateView;
    /**
     * Receives FALSE on each deletion, and nothing else from this listener.
     */
    public final ValueCallback editorController;
    /**
     * Invoked with the shown flag, the sticker or null, and FALSE. The first argument matches the
     * border-and-icons state set just before it.
     */
    public final Function3<Object, Object, Object, Object> stateCallback;

    public StickerEventListener(BaseTemplateView baseTemplateView, Function3<Object, Object, Object, Object> selectionCallback, ValueCallback editActionHandler) {
        this.templateView = baseTemplateView;
        this.stateCallback = selectionCallback;
        this.editorController = editActionHandler;
    }

    /** A sticker left the editor's sticker view (its count changed). */
    @Override
    public final void onStickerDeleted(CropOverlay cropOverlay) {
        this.editorController.invoke(Boolean.FALSE);
    }

    @Override
    public final void onStickerAdded(CropOverlay cropOverlay) {
        // Only rejects a null sticker through Kotlin's parameter check, which throws
        // NullPointerException. Nothing else happens on add.
        Intrinsics.checkNotNullParameter(cropOverlay, "sticker");
    }

    @Override
    public final void onStickerDoubleTapped(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerFlipped(CropOverlay cropOverlay) {
    }

    @Override
    public final void onStickerClicked(CropOverlay cropOverlay) {
        // Click and selection both call setShowBorderAndIcons(true, false) and pass the same
        // callback arguments, but only selection also calls refreshStickers.
        StickerView sViewEditor = this.templateView.getSViewEditor();
        // A template view without a StickerView skips the visual step, but the callback still
        // runs.
        if (sViewEditor != null) {
            sViewEditor.setShowBorderAndIcons(true, false);
        }
        // A tap on the photo, selected already or not, shows its actions.
        this.stateCallback.invoke(Boolean.TRUE, cropOverlay, Boolean.FALSE);
    }

    public final void onStickerTouchUp(CropOverlay cropOverlay) {
    }

    public final void onStickerDragged(CropOverlay cropOverlay) {
    }

    public final void onStickerEditStart(CropOverlay cropOverlay) {
    }

    /** The selection was cleared. */
    @Override
    public final void onStickerDeselected() {
        // Deselection reuses the null branch of onStickerSelectionChanged.
        onStickerSelectionChanged(null);
    }

    @Override
    public final void onStickerSelected(CropOverlay cropOverlay) {
        onStickerSelectionChanged(cropOverlay);
    }

    public final void onStickerSelectionChanged(CropOverlay cropOverlay) {
        Function3<Object, Object, Object, Object> callback = this.stateCallback;
        BaseTemplateView baseTemplateView = this.templateView;
        // A null sticker means the selection was cleared: the editor gets
        // setShowBorderAndIcons(false, false), the callback reports FALSE, and stickers are not
        // refreshed.
        if (cropOverlay == null) {
            StickerView sViewEditor = baseTemplateView.getSViewEditor();
            if (sViewEditor != null) {
                sViewEditor.setShowBorderAndIcons(false, false);
            }
            Boolean bool = Boolean.FALSE;
            callback.invoke(bool, cropOverlay, bool);
            return;
        }
        StickerView sViewEditor2 = baseTemplateView.getSViewEditor();
        if (sViewEditor2 != null) {
            sViewEditor2.setShowBorderAndIcons(true, false);
        }
        callback.invoke(Boolean.TRUE, cropOverlay, Boolean.FALSE);
        // Refreshing comes last, after the callback has seen the new selection.
        baseTemplateView.refreshStickers();
    }
}
