/*
 * Reads a header via a HeaderParser, returning an int; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ImageHeaderReader {
    public abstract int readHeader(HeaderParser parser) throws IOException;
}
