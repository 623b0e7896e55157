/*
 * Message class with two long and three int fields whose framework operations all go through
 * dynamicMethod, which switches on the ordinal of the requested ProtoMethod. The static block
 * builds the one default instance and registers it with ProtoMessageBase before any lookup can
 * reach it. Ordinals 3 to 6 return a new instance, a new builder, the default instance and a
 * lazily created parser. Anything past 6 throws UnsupportedOperationException.
 */
package unnamed;

public final class SignalsMessage extends ProtoMessageBase {
    /**
     * Volatile, so a parser published by one thread is fully visible to others that read it
     * without the lock.
     */
    private static volatile MessageParser PARSER;
    private static final SignalsMessage DEFAULT_INSTANCE;
    private long durationMs_;
    private long timestampMs_;
    private int type_;
    private int width_;
    private int height_;

    static {
        SignalsMessage defaultInstance = new SignalsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(
                SignalsMessage.class, defaultInstance);
    }

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, ProtoMessageBase arg) {
        ProtoMethod memoizedInit = ProtoMethod.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 answers with byte 1, and ordinal 1 answers with null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Schema data: the default instance, a descriptor string and this object
                    // array, which includes the CodeValidator instance.
                    Object[] objects = new Object[]{
                            "",
                            "",
                            CodeValidator.INSTANCE,
                            "",
                            "",
                            ""
                    };
                    SignalsMessage defaultInstance = DEFAULT_INSTANCE;
                    return new RawInfo(
                            defaultInstance,
                            "",
                            objects);
                }
            case 3:
                return new SignalsMessage();
            case 4:
                return new ProtoBuilder(23, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        // Double-checked locking: the second read inside the lock stops two
                        // threads that both saw null from creating separate parsers.
                        synchronized (SignalsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new LazyInitHolder();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
