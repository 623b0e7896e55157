package unnamed;

import java.util.ArrayList;

/** The photos of one album (GalleryAlbums.queryAlbumItems), with the album's name. */
public final class AlbumUpdate {
    public final String albumName;
    public final ArrayList<AlbumItem> items;
    public final boolean selected;

    public AlbumUpdate(String albumName, ArrayList<AlbumItem> items, boolean selected) {
        this.albumName = albumName;
        this.items = items;
        this.selected = selected;
    }
}
