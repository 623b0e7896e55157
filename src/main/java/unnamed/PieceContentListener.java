package unnamed;

/** Told when a frame piece's photo was replaced: old and new path, and the piece's index. */
public interface PieceContentListener {
    void onContentReplaced(String oldPath, String newPath, boolean keepHandling, int index);
}
