package unnamed;

import android.net.Uri;

/**
 * One photo of an album as MediaStore lists it: its file path, its content URI (built from the row
 * id) and the row id. An empty path marks the camera cell of the photo grid.
 */
public final class AlbumItem {
    public final String path;
    public final Uri data;
    public final Long id;

    public AlbumItem(String path, Uri data, Long id) {
        this.path = path;
        this.data = data;
        this.id = id;
    }

    /** A grid entry as an AlbumItem: lists may hold AlbumItems or plain path strings. */
    public static AlbumItem of(Object entry) {
        return entry instanceof AlbumItem ? (AlbumItem) entry : new AlbumItem((String) entry, null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlbumItem && android.text.TextUtils.equals(path, ((AlbumItem) other).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
