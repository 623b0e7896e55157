package unnamed;

/** Told when a piece of a puzzle view is selected (piece) or the selection is cleared (null). */
public interface PuzzleListener {
    void onPieceSelected(Object piece, int position);

    /** A frame slot still waiting for a photo was tapped. */
    default void onEmptyPieceReleased(Object piece) {
    }

    /** A photo was held: the swap starts from it. */
    default void onPieceHeld() {
    }

    /** Two pieces traded photos. */
    default void onPiecesSwapped(int first, int second) {
    }
}
