package unnamed;

/** What the album list (AlbumAdapter, device albums) reports: an album was chosen, or a retry. */
public interface AlbumPickerCallbacks {
    void onAlbumSelected(Album album);

    default void onRetry() {
    }
}
