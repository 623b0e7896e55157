/*
 * Mutable value object for an album entry, holding a name, a path, two counts and a selection
 * flag. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

public final class AlbumTemplate {

    public String albumName;

    public String path;

    public int pieceCount;

    public int count;

    public boolean selected;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumTemplate)) {
            return false;
        }
        AlbumTemplate stickerCollectionModel = (AlbumTemplate) obj;
        String str = stickerCollectionModel.albumName;
        // Intrinsics.areEqual treats two null strings as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.albumName, str)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, stickerCollectionModel.path)) {
            return false;
        }
        if (this.pieceCount != stickerCollectionModel.pieceCount) {
            return false;
        }
        if (this.count != stickerCollectionModel.count) {
            return false;
        }
        if (this.selected != stickerCollectionModel.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // albumName and path must be non-null here, because their hashCode is called directly. The
        // flag adds 1231 for true and 1237 for false.
        return ((((((this.albumName.hashCode() * 31 + this.path.hashCode()) * 31) + this.pieceCount) * 31) + this.count) * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String albumName = this.albumName;
        String path = this.path;
        int pieceCount = this.pieceCount;
        int count = this.count;
        boolean selected = this.selected;
        // The selected flag is printed under the label isSelected.
        return "AlbumTemplate(albumName=" + albumName + ", path=" + path + ", pieceCount=" + pieceCount + ", count=" + count + ", isSelected=" + selected + ")";
    }
}
