/*
 * A Closeable handle that exposes its SqlDatabase and switches write-ahead logging on or off.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    SqlDatabase getOpenHelper();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
