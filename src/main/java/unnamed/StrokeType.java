package unnamed;

/** Whether a stamp starts a stroke or follows the finger. */
public enum StrokeType {
    START,
    MOVE
}
