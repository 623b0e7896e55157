package unnamed;

/** A saved image in the album: its file path and when it was last changed (ms). */
public final class ImageItem extends SelectableItem {
    public final String path;
    public final long date;

    public ImageItem(String path, long date) {
        this.path = path;
        this.date = date;
    }
}
