/*
 * Builds, once at class initialization, an int table indexed by HandshakeState ordinal, with
 * SSL_HANDSHAKE set to 1, SUCCESS set to 2 and every other constant left at 0.
 */
package unnamed;

/** Maps {@link HandshakeState} constants to switch case indexes. */
public abstract class HandshakeResultMap {
    public static final int[] $SwitchMap$unnamed$HandshakeState;

    static {
        int[] map = new int[HandshakeState.values().length];
        // Each store sits in its own try block, so a constant missing at run time leaves its slot
        // at 0 and class initialization still succeeds.
        try {
            map[HandshakeState.SSL_HANDSHAKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[HandshakeState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$HandshakeState = map;
    }
}
