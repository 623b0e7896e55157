package unnamed;

import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame;

public final class TemplateFrameObserver implements ChangeObserver {
    public final Action flagSetter;
    public final TemplateViewFrame frame;
    public final ValueCallback visibilityState;

    public TemplateFrameObserver(TemplateViewFrame templateViewFrame, ValueCallback valueCallback, Action action) {
        this.frame = templateViewFrame;
        this.visibilityState = valueCallback;
        this.flagSetter = action;
    }

    /**
     * A non-null item refreshes the stickers before TRUE is published. A null item publishes FALSE
     * without refreshing.
     */
    public final void onChanged(FrameItem item) {
        ValueCallback valueCallback = this.visibilityState;
        if (item != null) {
            this.frame.refreshStickers();
            valueCallback.setValue(Boolean.TRUE);
        } else {
            valueCallback.setValue(Boolean.FALSE);
        }
    }
}
