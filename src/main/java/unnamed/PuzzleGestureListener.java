package unnamed;

import android.view.GestureDetector;

import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;

/** Gesture listener of a frame view; the view handles its touches itself. */
public final class PuzzleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PuzzleFrameView view;

    public PuzzleGestureListener(PuzzleFrameView view) {
        this.view = view;
    }
}
