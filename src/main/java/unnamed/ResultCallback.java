package unnamed;

/**
 * What ChildAlbumAdapter reports: the position of a tapped row (the selected-photo strip, whose
 * close mark was tapped), or the tapped item itself (a template album, a glitter, a sticker).
 * Written as a lambda it gets the position; an item goes to onItemClick(Object), which does
 * nothing unless overridden.
 */
public interface ResultCallback {
    void onItemClick(int position);

    default void onItemClick(Object item) {
    }
}
