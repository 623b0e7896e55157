/*
 * A protobuf-lite message with a size code, a nested value message, a name and a URL. The runtime
 * reaches its type-specific behaviour through dynamicMethod. The static block registers
 * DEFAULT_INSTANCE with ProtoLiteMessage when the class loads. dynamicMethod then hands out that
 * instance, fresh instances, a builder, layout info and a lazily created shared parser.
 */
package unnamed;

public final class PhotoFrameConfig extends ProtoLiteMessage {
    public PhotoFrameConfig() {
        // The string fields start empty rather than null, matching protobuf's defaults for unset
        // strings.
        this.name_ = "";
        this.url_ = "";
    }

    public static PhotoFrameConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, ProtoLiteMessage other) {
        ProtoMethod memoizedIsInitialized = ProtoMethod.GET_MEMOIZED_IS_INITIALIZED;
        // dispatches on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawInfo(PhotoFrameConfig.DEFAULT_INSTANCE, "", new Object[]{"", "", SizeCode.verifier(), "", "", ""});
            case 3:
                // Each call returns a new, unshared message, unlike case 5, which always returns
                // the registered default.
                return new PhotoFrameConfig();
            case 4:
                return new PhotoFrameConfigBuilder(1, 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 messageParser = PhotoFrameConfig.PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                if (messageParser == null) {
                    synchronized (PhotoFrameConfig.class) {
                        messageParser = PhotoFrameConfig.PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyInitHolder();
                            PhotoFrameConfig.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Ordinals above 6 have no behaviour here and throw.
                throw new UnsupportedOperationException();
        }
    }

    public static final int STATE_A = 5;
    public static final int STATE_B = 6;
    public static final int STATE_C = 7;
    public static final int STATE_D = 8;

    private static volatile MessageParser2 PARSER;
    /**
     * Created before the static block runs, so registration never sees null.
     */
    private static final PhotoFrameConfig DEFAULT_INSTANCE = new PhotoFrameConfig();
    private int bitField0_;
    private int sizeCode_;
    private ProtoValueMessage nestedValue_;
    private String name_;
    private String url_;

    static {
        ProtoLiteMessage.registerDefaultInstance(PhotoFrameConfig.class, DEFAULT_INSTANCE);
    }
}
