package unnamed;

import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame;

public final class TemplateFrameObserver implements PuzzleListener {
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
    @Override
    public final void onPieceSelected(Object item, int position) {
        ValueCallback valueCallback = this.visibilityState;
        if (item != null) {
            this.frame.refreshStickers();
            valueCallback.onValue(Boolean.TRUE);
        } else {
            valueCallback.onValue(Boolean.FALSE);
        }
    }

    /** An empty slot was tapped: the photo picker is asked for. */
    @Override
    public final void onEmptyPieceReleased(Object piece) {
        this.flagSetter.run();
    }

    /** A held photo starts the swap. */
    @Override
    public final void onPieceHeld() {
        this.frame.showSwapMessage();
    }

    /** Two slots traded photos: the hint goes, the kept pieces of the hot frame trade places at the same two indices. */
    @Override
    public final void onPiecesSwapped(int first, int second) {
        this.frame.hideSwapMessage();
        java.util.List pieces = AdConfig.getInstance().hotFrameState.pieces;
        if (pieces != null && first >= 0 && second >= 0 && first < pieces.size() && second < pieces.size()) {
            java.util.Collections.swap(pieces, first, second);
        }
    }
}
