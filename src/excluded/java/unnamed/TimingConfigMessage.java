/*
 * Message type holding three ints and two longs, reached through w(): it returns a different
 * object for each a08 ordinal from 0 to 6 and throws UnsupportedOperationException for any other.
 * The static block creates the single DEFAULT_INSTANCE and registers it with b08.s, and the parser
 * is built on first request and reused.
 */
package unnamed;

public final class TimingConfigMessage extends b08 {
    private static volatile MessageParser2 PARSER;
    private static final TimingConfigMessage DEFAULT_INSTANCE;
    private int zzc;
    private int zzd;
    private int zze;
    private long zzf;
    private long zzg;

    @Override
    public final Object w(final a08 methodToInvoke, final b08 message) {
        final a08 memoizedIsInitialized = a08.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinal 0 returns byte 1, ordinal 1 null, 3 a fresh instance and 5 the shared default.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                final Object[] objects = { "", "", l48.a, "", "", "" };
                final TimingConfigMessage defaultInstance = TimingConfigMessage.DEFAULT_INSTANCE;
                return new RawInfo(defaultInstance, "", objects);
            }
            case 3:
                return new TimingConfigMessage();
            case 4:
                return new bn5(25, null);
            case 5:
                return TimingConfigMessage.DEFAULT_INSTANCE;
            case 6: {
                MessageParser2 messageParser = TimingConfigMessage.PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the recheck under the class lock keeps two racing callers from each publishing
                // their own LazyInitHolder.
                if (messageParser == null) {
                    synchronized (TimingConfigMessage.class) {
                        messageParser = TimingConfigMessage.PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyInitHolder();
                            TimingConfigMessage.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TimingConfigMessage getDefaultInstance() {
        return TimingConfigMessage.DEFAULT_INSTANCE;
    }

    static {
        b08.s(TimingConfigMessage.class, DEFAULT_INSTANCE = new TimingConfigMessage());
    }
}
