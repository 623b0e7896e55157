package unnamed;

import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.ArrayList;

/**
 * The hot frame the user picked on the home screen and the frames of the hot-frame screen, kept
 * app-wide (MyApplication.hotFrameState): the hot-frame screen is opened without extras.
 */
public final class HotFrameState {
    public final ArrayList<Frames> frames = new ArrayList<>();
    public Frames selectedFrame;
    /** The photos of the chosen frame's slots, in slot order. */
    public final ArrayList<PieceData> pieces = new ArrayList<>();
    /** The frame editor's state kept over a restart: its frame was cleared, its frame list shown. */
    public boolean frameCleared = true;
    public boolean frameListVisible;
    public boolean loading;
    public boolean loaded;
}
