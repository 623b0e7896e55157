/*
 * Immutable pairing of a media holder with its options object.
 */
package unnamed;

public final class MediaPair {
    public final MediaHolder mediaHolder;
    public final CloseUtils options;

    public MediaPair(MediaHolder mediaHolder, CloseUtils options) {
        this.mediaHolder = mediaHolder;
        this.options = options;
    }
}
