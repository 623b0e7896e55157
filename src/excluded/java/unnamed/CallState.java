/*
 * Pairs a CallContext with two parallel arrays of the same fixed size, one for values and one for
 * handles, plus an int counter, filled, that starts at zero.
 */
package unnamed;

public final class CallState {
   public final CallContext pool;
   public final Object[] values;
   public final CallHandle[] handles;
   public int filled;

   public CallState(CallContext pool, int size) {
      this.pool = pool;
      this.values = new Object[size];
      this.handles = new CallHandle[size];
   }
}
