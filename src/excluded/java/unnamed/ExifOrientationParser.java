/*
 * Header parser that only reads EXIF orientation: both getType overloads report UNKNOWN, and the
 * ByteBuffer orientation call wraps the buffer as a stream and hands it to the stream version,
 * which reads the Orientation attribute.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements HeaderParser {
    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BytePool pool) throws IOException {
        return getOrientation(new ByteBufferStream(byteBuffer), pool);
    }

    @Override
    public final int getOrientation(InputStream inputStream, BytePool pool) throws IOException {
        // Stays 1 when the attribute is absent or its value throws NumberFormatException.
        int i = 1;
        ExifData exif = new ExifData(inputStream);
        ExifAttribute attribute = exif.getAttribute("Orientation");
        if (attribute != null) {
            try {
                i = attribute.getIntValue(exif.byteOrder);
            } catch (NumberFormatException unused) {
            }
        }
        // A stored 0 is reported as -1; any other value, including out-of-range ones, passes
        // through unchanged.
        if (i == 0) {
            return -1;
        }
        return i;
    }
}
