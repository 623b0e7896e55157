/*
 * Source of timestamped entries that can report its own timestamp and expiry.
 */
package unnamed;

public interface TimestampedSource {
    long getTimestamp();

    boolean isExpired();

    TimestampedEntry lookup(long time);
}
