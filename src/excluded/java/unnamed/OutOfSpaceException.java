/*
 * IOException for running out of room while writing to a flat byte array. Its constructors build
 * the message from a fixed prefix plus optional detail and keep any IndexOutOfBoundsException as
 * the cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(int otherBufferSize, String requestedBufferSize, IndexOutOfBoundsException cause) {
        // Only a first argument of 3 routes the detail through TextUtil.join. Any other value
        // appends String.valueOf of the detail, so a null detail shows up as the text null.
        super(otherBufferSize == 3
                ? TextUtil.join("CodedOutputStream was writing to a flat byte array and ran out of space.: ", requestedBufferSize)
                : "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(requestedBufferSize)),
                cause);
    }
    public OutOfSpaceException() {
    }
    public OutOfSpaceException(String string) {
        super(string);
    }
    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
