/*
 * Value pair of a file path and its modification time. Two instances are equal only when both
 * fields match, and hashCode combines the same two fields.
 */
package unnamed;

public final class ImageData {
    public final long lastModified;
    public final String path;

    public ImageData(String path, long lastModified) {
        this.path = path;
        this.lastModified = lastModified;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, imageData.path)) {
            return false;
        }
        return this.lastModified == imageData.lastModified;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.lastModified;
        // The long is folded by XOR-ing its two halves. lastModified 0x100000001 becomes
        // 0x100000000, whose int cast is 0. path must be non-null here.
        return ((int) (j ^ (j >>> 32))) + (this.path.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ImageData(path=" + this.path + ", lastModified=" + this.lastModified + ")";
    }
}
