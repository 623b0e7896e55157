/*
 * Handler called with an extra field's header id and data size; it reads that field's bytes from
 * the shared source. Its results go into Ref objects passed in at construction, so they land in
 * state shared with whoever built it. Header id 1 fills the zip64 sizes and offset. Header id 10
 * hands its timestamps to a nested reader.
 */
package unnamed;

import java.io.IOException;

public final class ZipExtraFieldReader extends LambdaBase implements  Function2 {
    /**
     * Set by the first zip64 field, so a second zip64 field in the same entry is rejected.
     */
    public final BooleanRef hasZip64;
    public final long minZip64Size;
    public final LongRef uncompressedSizeRef;
    public final BufferedSource source;
    public final LongRef compressedSizeRef;
    public final LongRef offsetRef;
    public final ObjectRef mtimeRef;
    public final ObjectRef atimeRef;
    public final ObjectRef ctimeRef;
    public ZipExtraFieldReader(BooleanRef hasZip64, long minZip64Size, LongRef uncompressedSizeRef, RealBufferedSource source, LongRef compressedSizeRef, LongRef offsetRef, ObjectRef mtimeRef, ObjectRef atimeRef, ObjectRef ctimeRef) {
        super(2);
        this.hasZip64 = hasZip64;
        this.minZip64Size = minZip64Size;
        this.uncompressedSizeRef = uncompressedSizeRef;
        this.source = source;
        this.compressedSizeRef = compressedSizeRef;
        this.offsetRef = offsetRef;
        this.mtimeRef = mtimeRef;
        this.atimeRef = atimeRef;
        this.ctimeRef = ctimeRef;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result;
        try {
            int headerId = ((Number)p1).intValue();
            long dataSize = ((Number)p2).longValue();
            BufferedSource source = this.source;
            ObjectRef ctime;
            switch (headerId) {
                case 1:
                    BooleanRef zip64Seen = this.hasZip64;
                    if (zip64Seen.value) {
                        throw new IOException("bad zip: zip64 extra repeated");
                    }

                    zip64Seen.value = true;
                    // The required length is fixed at construction; it does not depend on how many
                    // sentinel values are actually read below.
                    if (dataSize < this.minZip64Size) {
                        throw new IOException("bad zip: zip64 extra too short");
                    }

                    LongRef it = this.uncompressedSizeRef;
                    long current = it.value;
                    // A 32-bit value of 4294967295, all bits set, is replaced by the next 8-byte
                    // little-endian value; any other value is kept and nothing is read. Each read
                    // advances the source, so the order uncompressed size, compressed size, offset
                    // must stay as it is.
                    it.value = current == 4294967295L ? source.readLongLe() : current;

                    it = this.compressedSizeRef;
                    current = it.value;
                    it.value = current == 4294967295L ? source.readLongLe() : current;

                    it = this.offsetRef;
                    current = it.value;
                    it.value = current == 4294967295L ? source.readLongLe() : current;
                    break;

                // Header id 10 needs at least 4 bytes. Those 4 must be skipped, and the remaining
                // dataSize - 4 go to the nested reader; for example, 36 leaves 32. Other header
                // ids are ignored.
                case 10:
                    if (dataSize < 4L) {
                        throw new IOException("bad zip: NTFS extra too short");
                    }

                    source.skip(4L);
                    ctime = this.ctimeRef;
                    ObjectRef mtime = this.mtimeRef;
                    ObjectRef atime = this.atimeRef;
                    int record = (int)(dataSize - 4L);
                    // The nested reader gets the source, the remaining byte count and the three
                    // time refs it fills.
                    AnimationTask.readExtra(source, record, new NtfsExtraReader(mtime, source, atime, ctime));
                    break;
            }

            result = Unit.INSTANCE;
            return result;
        } catch (Throwable error) {
            // Rethrows the original Throwable, checked IOException included, without wrapping,
            // even though invoke declares no checked exceptions.
            throw rethrow$(error);
        }
    }
    /**
     * The unchecked cast to the erased type parameter lets a checked Throwable escape; this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thr) throws T {
        throw (T) thr;
    }


}
