/*
 * Presents two sources as one byte range split at splitOffset: positions below the split come from
 * firstSource, and positions from it onward come from secondSource. a opens each source for its
 * share of the requested range and adds up their lengths. d reads from the first source until
 * position reaches the split, then continues into the second. position and secondOpened are set by
 * a and read by d, so a must run before d.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class ConcatDataSource implements rz7 {
    public final rz7 firstSource;
    public final long splitOffset;
    public final rz7 secondSource;
    public Uri uri;
    public long position;
    private boolean secondOpened;

    public ConcatDataSource(UpstreamDataSource firstSource, int splitOffset, rz7 secondSource) {
        this.firstSource = firstSource;
        this.splitOffset = splitOffset;
        this.secondSource = secondSource;
    }

    @Override
    public final void f(TransferCallback transferListener) { }

    @Override
    public final long a(r38 dataSpec) throws IOException {
        this.uri = dataSpec.a;
        long offset = dataSpec.c;
        long length = dataSpec.d;
        long splitOffset = this.splitOffset;
        r38 firstSpec = null;

        // Check if within first source
        if (offset < splitOffset) {
            // Example: with the split at 100, offset 40 and length 30 give a first length of 30;
            // an unbounded length (-1) gives 60, which is everything up to the split.
            long remaining = splitOffset - offset;
            long firstLength = (length != -1L) ? Math.min(length, remaining) : remaining;

            firstSpec = new r38(dataSpec.a, offset, firstLength);
        }

        // check if within second source
        r38 secondSpec = null;
        offset = dataSpec.c;
        // With the split at 100, offset 40 and length 80 end at 120, so the second spec starts at
        // 100 with length min(80, 20) = 20. Offset 150 with length 10 starts at 150 with length
        // 10.
        if (length == -1L || offset + length > splitOffset) {
            long secondOffset = Math.max(splitOffset, offset);
            // An unbounded request stays unbounded (-1) for the second source.
            long secondLength = (length != -1L) ? Math.min(length, offset + length - splitOffset) : -1L;

            secondSpec = new r38(dataSpec.a, secondOffset, secondLength);
        }

        long firstSourceLength = 0L;
        if (firstSpec != null) {
            firstSourceLength = this.firstSource.a(firstSpec);
        }
        long secondSourceLength = 0L;
        // d checks this flag to decide whether to read past the split.
        this.secondOpened = secondSpec != null;
        if (secondSpec != null) {
            secondSourceLength = this.secondSource.a(secondSpec);
        }
        // position starts at the requested offset, so reads begin in the first source whenever the
        // offset is below the split.
        this.position = offset;
        // If either opened source reports -1 (unknown length), the total is -1; otherwise the
        // lengths add up. The 40/80 example gives 60 + 20 = 80.
        if (firstSourceLength != -1L && secondSourceLength != -1L) firstSourceLength += secondSourceLength;
        else firstSourceLength = -1L;
        return firstSourceLength;
    }

    @Override
    public final Uri b() {
        return this.uri;
    }

    @Override
    public final Map c() {
        // Headers from either source are not exposed; the map is always HeaderMaps.EMPTY.
        return HeaderMaps.EMPTY;
    }

    @Override
    public final void h0() throws IOException {
        // h0 is called on both sources, whether or not both were opened.
        this.firstSource.h0();
        this.secondSource.h0();
    }

    @Override
    public final int d(int n, int n2, byte[] array) throws IOException {
        int n3 = 0;
        long position = this.position;
        long splitOffset = this.splitOffset;
        if (position < splitOffset) {
            // First-source reads are capped at the split. For example, at position 90 with the
            // split at 100, a request for 32 bytes reads at most 10.
            n3 = this.firstSource.d(n, (int) Math.min(n2, splitOffset - position), array);
            position = (this.position += n3);
        }
        if (position >= splitOffset) {
            // The opened range ended at the split: report the end of input, not 0 bytes.
            if (!this.secondOpened) {
                // With no second source opened, reaching the split ends the read: 0 bytes become
                // -1, and any bytes already read are returned as they are.
                return n3 == 0 ? -1 : n3;
            }
            // The second read fills array after the bytes already taken from the first source,
            // starting at offset n + n3, with the remaining count.
            int secondRead = this.secondSource.d(n + n3, n2 - n3, array);
            n3 += secondRead;
            this.position += secondRead;
        }
        return n3;
    }
}
