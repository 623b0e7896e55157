/*
 * Holds a message with a numeric kind, a name string and a payload, on top of the b08 message
 * runtime. One default instance, created and registered with b08 in the static block, is the
 * template for builders and for parsing. The static setters write fields directly, and w answers
 * the runtime's requests by ordinal.
 */
package unnamed;

public final class RtbSignalMessage extends b08 {
    private static final RtbSignalMessage DEFAULT_INSTANCE;
    private static volatile n18 PARSER;
    private int kind_;
    private String name_ = "";
    private dz7 payload_ = dz7.d;

    public static void setKind(RtbSignalMessage message, SignalKind kind) {
        message.kind_ = kind.getNumber();
    }

    public static void setName(RtbSignalMessage message, String name) {
        // Throws NullPointerException on a null name before storing it, so name_ never becomes
        // null.
        name.getClass();
        message.name_ = name;
    }

    public static void setPayload(RtbSignalMessage message, dz7 payload) {
        payload.getClass();
        message.payload_ = payload;
    }

    static {
        RtbSignalMessage defaultInstance = new RtbSignalMessage();
        DEFAULT_INSTANCE = defaultInstance;
        b08.s(RtbSignalMessage.class, defaultInstance);
    }

    public static RtbSignalMessageBuilder newBuilder() {
        return (RtbSignalMessageBuilder) DEFAULT_INSTANCE.g();
    }

    public static RtbSignalMessage parseFrom(byte[] bytes, oz7 registry) throws p08 {
        // Parses the whole array against the default instance, then hands the result to b08.x
        // before the cast.
        b08 parsed = b08.y(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        b08.x(parsed);
        return (RtbSignalMessage) parsed;
    }

    public static RtbSignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SignalKind getKind() {
        SignalKind forNumber = SignalKind.forNumber(this.kind_);
        // A stored number with no matching SignalKind yields UNRECOGNIZED instead of null.
        return forNumber == null ? SignalKind.UNRECOGNIZED : forNumber;
    }

    public final dz7 getPayload() {
        return this.payload_;
    }

    public final String getName() {
        return this.name_;
    }

    // Dispatches the message runtime's requests by their ordinal.
    @Override
    public final Object w(a08 method, b08 argument) {
        a08 memoizedIsInitialized = a08.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new r18(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RtbSignalMessage();
            case 4:
                return new RtbSignalMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile so a reader outside the lock
                // sees a fully built parser, and the second read inside the lock stops two threads
                // from each creating one.
                n18 parser = PARSER;
                if (parser == null) {
                    synchronized (RtbSignalMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new zz7();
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
