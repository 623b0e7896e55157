package unnamed;

/** A date header of the album: the images under it were saved that day. */
public final class SectionItem {
    public final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
