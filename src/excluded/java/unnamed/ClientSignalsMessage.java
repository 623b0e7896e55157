/*
 * A lite message with three byte-string fields, each starting as Bytes.EMPTY. It registers one
 * shared default instance at class load and answers runtime requests through dynamicMethod. The
 * code shown has no setters for its fields.
 */
package unnamed;

public final class ClientSignalsMessage extends LiteMessage {
    private static final ClientSignalsMessage DEFAULT_INSTANCE;
    private static volatile Marker PARSER;
    private int bitField0;
    private Bytes info = Bytes.EMPTY;
    private Bytes data = Bytes.EMPTY;
    private Bytes extraData = Bytes.EMPTY;

    public static ClientSignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ClientSignalsMessage defaultInstance = new ClientSignalsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ClientSignalsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MessageOperation method, LiteMessage arg) {
        switch (method.ordinal()) {
            case 0:
                // Reports itself initialized on every call. Ordinal 1 stores nothing, so there is
                // no memoized flag to keep in step.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ClientSignalsMessage();
            case 4:
                return new GenericBuilder(18, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily, at most once, under the class lock, and published
                // through the volatile field.
                Marker parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSignalsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyInitHolder();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
