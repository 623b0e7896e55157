/*
 * Protobuf-lite style message holding a name string and an optional config message, with bit 0 of
 * bitField0_ marking config as set. A single default instance is built at class load and
 * registered. newBuilder, parseFrom and dynamicMethod all start from that instance. Static setters
 * write fields on a given message directly.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    /**
     * Created lazily under the class lock; volatile so other threads see a fully published parser.
     */
    private static volatile MessageParser2 PARSER;
    private int bitField0_;
    private RtbSignalMessage config_;
    private String name_ = "";

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage5;
        // Registers the default instance keyed by class so the base class can look it up.
        GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, protoMessage5);
    }

    public static ProtoMessage5Builder newBuilder() {
        return (ProtoMessage5Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage5 parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoMessage5) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setName(ProtoMessage5 message, String name) {
        // Null is rejected with a NullPointerException before storing; an unset name reads as "".
        name.getClass();
        message.name_ = name;
    }

    public static void setConfig(ProtoMessage5 message, RtbSignalMessage config) {
        message.config_ = config;
        // Sets the presence bit; getConfig does not read it but falls back to the default instance
        // when the field is null.
        message.bitField0_ |= 1;
    }

    public final String getName() {
        return name_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessage generatedMessage) {
        MethodToInvoke methodToInvoke2 = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        int ordinal = methodToInvoke.ordinal();
        // Dispatch by ordinal: 0 reports initialized as 1, 1 returns null, 2 builds raw schema
        // info, 3 creates a new message, 4 a builder, 5 returns the default instance and 6 the
        // shared parser; any other ordinal throws.
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage5 protoMessage5 = DEFAULT_INSTANCE;
                return new RawInfo(protoMessage5, "", objArr);
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoMessage5Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 messageParser2 = PARSER;
                // Double-checked locking: PARSER is read again inside the lock, so only one parser
                // is ever stored.
                if (messageParser2 == null) {
                    synchronized (ProtoMessage5.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyInitHolder();
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final RtbSignalMessage getConfig() {
        RtbSignalMessage rtbSignalMessage = config_;
        // Never returns null: an unset config reads as RtbSignalMessage's default instance.
        return rtbSignalMessage == null ? RtbSignalMessage.getDefaultInstance() : rtbSignalMessage;
    }
}
