package unnamed;

import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.view.frame.FrameLibView;

/**
 * Passes a tap in FrameLibView's list on to the view's handler: kind 0 a frame on the device,
 * marked selected in the list first, kind 1 its download.
 */
public final class FrameLibListener implements ItemAction {
    public final FrameLibView view;
    public final int kind;

    public FrameLibListener(FrameLibView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 0) {
            view.setFrameSelected((Frames) item);
        }
        return (kind == 0 ? view.getOnItemClick() : view.getOnItemDownloadClick()).invoke(item);
    }
}
