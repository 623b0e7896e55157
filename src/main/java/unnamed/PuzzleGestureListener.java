package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;

/** Gesture listener of a frame view: a held photo starts a swap; the view handles its other touches itself. */
public final class PuzzleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PuzzleFrameView view;

    public PuzzleGestureListener(PuzzleFrameView view) {
        this.view = view;
    }

    /** A held photo starts a swap. */
    @Override
    public void onLongPress(MotionEvent e) {
        if (view.handlingFramePiece != null && !view.handlingFramePiece.isEmpty() && view.listener != null) {
            view.listener.onPieceHeld();
        }
    }
}
