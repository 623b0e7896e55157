package unnamed;

/** Told when a piece of a puzzle view is selected (piece) or the selection is cleared (null). */
public interface PuzzleListener {
    void onPieceSelected(Object piece, int position);
}
