/*
 * Declares a byte source that extends ly3 and ReadableByteChannel and adds reads returning byte,
 * short, int, long and String values, along with skip-style calls. Most of these reads declare
 * EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

public interface ww extends ly3, ReadableByteChannel {
    boolean B(long byteCount);

    long I(ow buffer);

    String L() throws EOFException;

    int N() throws EOFException;

    boolean O();

    int S(sq2 options);

    short X() throws EOFException;

    long a0() throws EOFException;

    String b0(long limit) throws EOFException;

    void e(long byteCount) throws EOFException;

    long e0(iy bytes);

    ow f();

    void l0(long byteCount) throws EOFException;

    long q0() throws EOFException;

    nw r0();

    byte readByte() throws EOFException;

    int readInt() throws EOFException;

    short readShort() throws EOFException;

    iy v(long byteCount) throws EOFException;
}
