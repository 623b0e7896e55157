/*
 * Fixed binary header holding a version, flags, a timestamp and a size, written to and read back
 * from a file through Data streams. read expects the exact layout that write produces: two
 * big-endian ints, then two longs, 24 bytes in all. Instances compare and hash by all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheFileHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    /**
     * The parameter order differs from the field order: the timestamp comes first, then version,
     * flags and size.
     */
    public CacheFileHeader(long j, int i, int i2, long j2) {
        this.version = i;
        this.flags = i2;
        this.timestamp = j;
        this.size = j2;
    }

    public static CacheFileHeader read(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            // The reads follow write's order of version, flags, timestamp and size; reordering
            // either side would swap values silently. A file shorter than 24 bytes ends in
            // EOFException.
            int readInt = dataInputStream.readInt();
            int readInt2 = dataInputStream.readInt();
            CacheFileHeader cacheFileHeader = new CacheFileHeader(dataInputStream.readLong(), readInt, readInt2, dataInputStream.readLong());
            dataInputStream.close();
            return cacheFileHeader;
        } catch (Throwable th) {
            try {
                dataInputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public final void write(File file) throws IOException {
        // The old file is removed first, and delete's result is ignored, so writing to a path that
        // doesn't exist yet works the same way.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.size);
            dataOutputStream.close();
        } catch (Throwable th) {
            try {
                dataOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheFileHeader)) {
            return false;
        }
        CacheFileHeader cacheFileHeader = (CacheFileHeader) obj;
        // All four fields take part, matching hashCode, so headers that are equal also hash alike.
        if (this.flags == cacheFileHeader.flags && this.timestamp == cacheFileHeader.timestamp && this.version == cacheFileHeader.version && this.size == cacheFileHeader.size) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.version), Long.valueOf(this.size)});
    }
}
