package unnamed;

/** The listener of a glitter list (ChildAlbumAdapter kind 3): gets the chosen GlitterItem. */
public interface GlitterCallback extends ResultCallback {
    @Override
    default void onItemClick(int position) {
    }

    @Override
    void onItemClick(Object item);
}
