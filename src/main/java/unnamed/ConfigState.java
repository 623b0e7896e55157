package unnamed;

import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.List;

/**
 * The hot frames the home screen shows and the one the user opened, kept by the application object
 * while the hot-frame and frame editors pass it on (reached as config, hotFrameState, frameState and
 * holder of the application).
 */
public final class ConfigState {
    /** The hot frames loaded for the home screen. */
    public List<Frames> frames;
    /** The hot frame the user opened. */
    public Frames selectedFrame;
    public boolean loading;
    public boolean loaded;
    /** The photo pieces filled in the hot frame, handed on to the frame editor. */
    public List<Object> pieces;
    /** The frame editor's state kept over a restart: the frame was cleared; the frame list was showing. */
    public boolean frameCleared;
    public boolean frameListVisible;
}
