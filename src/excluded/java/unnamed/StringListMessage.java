/*
 * A protocol-buffer style message with flags, a count, a name and a repeated tags list. It creates
 * and registers one default instance when the class loads, and answers the runtime's requests
 * through dynamicMethod.
 */
package unnamed;

public final class StringListMessage extends ProtoMessage {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_TRIPLE = 3;
    private static volatile MessageParser2 PARSER;
    private static final StringListMessage DEFAULT_INSTANCE;
    private int flags_;
    private int count_;
    private String name_ = "";
    /**
     * Every new instance starts with the shared ProtoArrayList.EMPTY list instead of allocating
     * its own.
     */
    private ProtoList tags_ = ProtoArrayList.EMPTY;

    static {
        StringListMessage instance = new StringListMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(StringListMessage.class, instance);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, ProtoMessage message) {
        MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Dispatch goes by ordinal: 0 gives 1 for initialised, 1 gives null, 2 the field-info
        // table, 3 a new instance, 4 a builder, 5 the shared default and 6 the parser; any other
        // ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", TagPayload.class, "", TelephonyState.verifier()};
                StringListMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawInfo(defaultInstance, "", objects);
            }
            case 3:
                return new StringListMessage();
            case 4:
                return new MessageBuilder(29, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked under the class lock.
                MessageParser2 parser = PARSER;
                // Because PARSER is volatile, a thread that sees it non-null also sees a fully
                // built parser; the second read inside the lock stops two threads from each
                // creating one.
                if (parser == null) {
                    synchronized (StringListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyInitHolder();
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
