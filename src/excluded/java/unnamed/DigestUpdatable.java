/*
 * Data of known length that feeds a byte range into several MessageDigest objects.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdatable {

    long getLength();

    void updateDigests(MessageDigest[] digest, long offset, int length) throws IOException;
}
