/*
 * Immutable pair of a long timestamp and a payload. Loading the class sets the default kind to 0
 * and constructs one ValueMarker.
 */
package unnamed;

public final class TimestampedValue {
    public static final int DEFAULT_KIND;
    static {
        DEFAULT_KIND = 0;
        new ValueMarker();
    }

    public final long timestamp;
    public final TimestampPayload payload;


    public TimestampedValue(long timestamp, TimestampPayload timestampPayload) {
        this.timestamp = timestamp;
        this.payload = timestampPayload;
    }
}
