/*
 * Builds, once at class initialization, an array indexed by RequestOutcome ordinal in which
 * SUCCESS through TURN_OFF map to 1 through 4 and other ordinals stay 0.
 */
package unnamed;

public abstract class ResponseCodeMap {

   // Ordinal lookup table used by switches over RequestOutcome.
   public static final int[] $SwitchMap$unnamed$RequestOutcome;

   static {
      int[] map = new int[RequestOutcome.values().length];
      // Each slot is guarded on its own, so a constant missing at runtime leaves its slot 0
      // without stopping the others.
      try {
         map[RequestOutcome.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[RequestOutcome.TIMEOUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[RequestOutcome.SSL_HANDSHAKE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[RequestOutcome.TURN_OFF.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$RequestOutcome = map;
   }
}
