/*
 * Holds an EntrySource together with an int index and a long timestamp, all in final fields set
 * once by the constructor.
 */
package unnamed;

public final class TimedEntry {
   public final EntrySource source;

   public final int index;

   public final long timestamp;

   public TimedEntry(EntrySource source, int index, long timestamp) {
      this.source = source;
      this.index = index;
      this.timestamp = timestamp;
   }
}
