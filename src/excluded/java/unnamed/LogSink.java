/*
 * Receives one log entry with its name, level, throwable, bytes and arguments.
 */
package unnamed;

import java.util.Map;

public interface LogSink {
    void log(String name, int level, Throwable t, byte[] data, Map arguments);
}
