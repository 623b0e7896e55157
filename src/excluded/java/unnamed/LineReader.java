/*
 * Reads text lines from a file stream through an 8192-byte buffer and accepts only the charset
 * equal to CharsetConstants.SUPPORTED. readLine first scans the buffered bytes for a newline and
 * returns the bytes before it. If there is no newline, it copies the leftover bytes into a
 * LineBuffer and keeps refilling the buffer until one appears. readLine and close both synchronize
 * on the stream, and a null buf marks the reader as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Objects;

public final class LineReader implements Closeable {

    public final InputStream inputStream;

    public final Charset charset;

    /**
     * close sets this to null, after which readLine throws IOException.
     */
    public byte[] buf;

    /**
     * pos to end is the unread part of buf, and pos equal to end means nothing is left.
     */
    public int pos;

    public int end;

    public LineReader(FileInputStream fileInputStream, Charset charset2) {
        Objects.requireNonNull(charset2);
        if (charset2.equals(CharsetConstants.SUPPORTED)) {
            inputStream = fileInputStream;
            charset = charset2;
            buf = new byte[8192];
            return;
        }
        throw new IllegalArgumentException("Unsupported encoding");
    }

    public final String readLine() throws IOException {
        synchronized (inputStream) {
            byte[] buf2 = buf;
            if (buf2 != null) {
                // The buffer is refilled only when nothing unread remains. End of stream here
                // throws EOFException rather than returning null.
                if (pos >= end) {
                    int i = buf2.length;
                    InputStream inputStream2 = inputStream;
                    int ROLL_OVER_FILE_NAME_LENGTH2 = inputStream2.read(buf2, 0, i);
                    if (ROLL_OVER_FILE_NAME_LENGTH2 == -1) {
                        throw new EOFException();
                    }
                    pos = 0;
                    end = ROLL_OVER_FILE_NAME_LENGTH2;
                }
                for (int j = pos; j != end; j++) {
                    byte[] buf3 = buf;
                    if (buf3[j] == 10) {
                        int i2 = pos;
                        int i3;
                        // A carriage return just before the newline is dropped, so the bytes a, b,
                        // CR, LF give "ab". A newline at pos gives an empty string.
                        if (j != i2) {
                            i3 = j - 1;
                            if (buf3[i3] != 13) {
                                i3 = j;
                            }
                        } else {
                            i3 = j;
                        }
                        Charset charset2 = charset;
                        String str = new String(buf3, i2, i3 - i2, charset2.name());
                        int i4 = j + 1;
                        pos = i4;
                        return str;
                    }
                }
                // There is no newline in the buffer, so a LineBuffer is started, sized to the
                // leftover bytes plus 80.
                LineBuffer out = new LineBuffer(this, (end - pos) + 80);
                while (true) {
                    byte[] buf4 = buf;
                    int i5 = pos;
                    out.write(buf4, i5, end - i5);
                    end = -1;
                    byte[] buf5 = buf;
                    int i6 = buf5.length;
                    InputStream inputStream4 = inputStream;
                    int ROLL_OVER_FILE_NAME_LENGTH4 = inputStream4.read(buf5, 0, i6);
                    // Reaching end of stream in the middle of a line throws EOFException, so a
                    // final line without a newline is never returned.
                    if (ROLL_OVER_FILE_NAME_LENGTH4 == -1) {
                        throw new EOFException();
                    }
                    pos = 0;
                    end = ROLL_OVER_FILE_NAME_LENGTH4;
                    for (int j2 = 0; j2 != end; j2++) {
                        byte[] buf6 = buf;
                        if (buf6[j2] == 10) {
                            int i7 = pos;
                            if (j2 != i7) {
                                // Only the bytes before the newline are appended. pos then moves
                                // past it, so the next call starts on the following line.
                                out.write(buf6, i7, j2 - i7);
                            }
                            pos = j2 + 1;
                            return out.toString();
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (inputStream) {
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }
}
