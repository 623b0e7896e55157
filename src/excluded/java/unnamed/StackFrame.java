/*
 * Immutable link in a chain of named, timestamped frames, each holding a reference to the previous
 * frame.
 */
package unnamed;

public final class StackFrame
{
   public StackFrame( long timestamp, String name, StackFrame previous )
   {
      this.timestamp = timestamp;
      this.name = name;
      this.previous = previous;
   }

   public final long timestamp;
   public final String name;
   public final StackFrame previous;
}
