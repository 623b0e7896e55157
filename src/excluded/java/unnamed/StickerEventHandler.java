/*
 * Routes sticker-editor UI callbacks to the fragment, with kind choosing the branch. Opacity
 * changes go to the presenter, color lists and selections update the color adapter, and
 * text-sticker updates also sync the opacity seek bar. Every branch returns the unit instance.
 */
package unnamed;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.List;

public final class StickerEventHandler implements ValueCallback {
    /**
     * 0 is opacity, 1 is the color list, 2 is sticker state and 3 is a selection event; any other
     * value takes the default branch.
     */
    public final int kind;
    public final StickerEditorFragment owner;

    public StickerEventHandler(StickerEditorFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        boolean enabledFallback = false;
        String noColor = null;
        StickerEditorFragment owner = this.owner;
        switch (kind) {
            case 0:
                // The argument must be a boxed Integer and is forwarded unchanged to the
                // presenter.
                int opacity = ((Integer) arg).intValue();
                int requestCode = StickerEditorFragment.REQUEST_CODE;
                Checks.checkNotNullParameter("this$0", owner);
                owner.getPresenter().setOpacity(opacity);
                return unit;
            case 1:
                List list = (List) arg;
                int requestCode1 = StickerEditorFragment.REQUEST_CODE;
                Checks.checkNotNullParameter("this$0", owner);
                Checks.checkNotNullParameter("list", list);
                ColorStyleAdapter adapter = owner.colorAdapter;
                // If the adapter does not exist yet, the list is dropped rather than queued.
                if (adapter != null) {
                    adapter.setItems(list);
                }
                return unit;
            case 2:
                AppStateEvent appStateEvent = (AppStateEvent) arg;
                int requestCode2 = StickerEditorFragment.REQUEST_CODE;
                Checks.checkNotNullParameter("this$0", owner);
                TextStickerModel textStickerModel = (TextStickerModel) appStateEvent.value;
                // An event with no model, or whose model has a null g0, leaves the UI untouched.
                if (textStickerModel != null && textStickerModel.g0 != null) {
                    // After the color selection is applied, the seek bar shows a0 times 100
                    // truncated, so 0.456 shows 45. The seek bar is enabled only when Y is
                    // non-null.
                    ColorStyleAdapter adapter2 = owner.colorAdapter;
                    if (adapter2 != null) {
                        // Passes Y.a when Y is set, and null otherwise.
                        adapter2.applySelection(textStickerModel.Y != null ? textStickerModel.Y.a : noColor);
                    }
                    ((StickerEditorBinding) owner.getBinding()).opacitySeekBar.setProgress((int) (100 * textStickerModel.a0));
                    ((StickerEditorBinding) owner.getBinding()).opacitySeekBar.setEnabled(textStickerModel.Y != null ? true : enabledFallback);
                }
                return unit;
            case 3:
                StickerSelectionEvent stickerSelectionEvent = (StickerSelectionEvent) arg;
                int requestCode3 = StickerEditorFragment.REQUEST_CODE;
                Checks.checkNotNullParameter("this$0", owner);
                // Deselection events are ignored. A selection that carries a model refreshes the
                // adapter and seek bar the same way as kind 2.
                if (!stickerSelectionEvent.deselected) {
                    TextStickerModel textStickerModel2 = stickerSelectionEvent.model;
                    if (textStickerModel2 != null) {
                        ColorStyleAdapter adapter3 = owner.colorAdapter;
                        if (adapter3 != null) {
                            adapter3.applySelection(textStickerModel2.Y != null ? textStickerModel2.Y.a : noColor);
                        }
                        ((StickerEditorBinding) owner.getBinding()).opacitySeekBar.setProgress((int) (100 * textStickerModel2.a0));
                        ((StickerEditorBinding) owner.getBinding()).opacitySeekBar.setEnabled(textStickerModel2.Y != null ? true : enabledFallback);
                    }
                }
                return unit;
            default:
                AppStateEvent appStateEvent2 = (AppStateEvent) arg;
                int requestCode4 = StickerEditorFragment.REQUEST_CODE;
                Checks.checkNotNullParameter("this$0", owner);
                // The state must be a Number. Only state 1 has any effect; every other state
                // returns at once.
                int intValue = ((Number) appStateEvent2.state).intValue();
                Object obj = appStateEvent2.value;
                if (intValue == 1) {
                    ColorStyleAdapter adapter4 = owner.colorAdapter;
                    if (adapter4 != null) {
                        // The value is cast to String and used as the selected color.
                        adapter4.setSelectedColor((String) obj);
                    }
                    StickerCanvas stickerCanvas = owner.stickerCanvas;
                    if (stickerCanvas != null) {
                        // The same color is also posted to the canvas event bus as a text change,
                        // so the sticker updates along with the adapter.
                        TextChangeEvent textChangeEvent = new TextChangeEvent(0, (String) obj, 5);
                        stickerCanvas.eventBus.post(textChangeEvent);
                    }
                    return unit;
                }
                return unit;
        }
    }
}
