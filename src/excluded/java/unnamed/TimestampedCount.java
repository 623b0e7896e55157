/*
 * Pairs a timestamp with a count, both final and set once.
 */
package unnamed;

public final class TimestampedCount {
   public final long timestamp;
   public final int count;

   public TimestampedCount(long timestamp, int count) {
      this.timestamp = timestamp;
      this.count = count;
   }
}
