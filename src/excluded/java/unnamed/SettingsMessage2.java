/*
 * A protocol-buffer style message with flags, two nested payloads and a timeout. It creates and
 * registers one default instance when the class loads, and answers the runtime's requests through
 * dynamicMethod.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoMessage {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_TRIPLE = 3;
    private static volatile MessageParser2 PARSER;
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private SettingsPayload settings_;
    private ItemsPayload items_;
    /**
     * New instances start with a timeout of 1000, not 0.
     */
    private int timeout_ = 1000;

    static {
        SettingsMessage2 instance = new SettingsMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(SettingsMessage2.class, instance);
    }

    public static SettingsMessage2 getDefaultInstance() {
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
                Object[] objects = {"", "", TelephonyState.verifier(), "", ""};
                SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageBuilder(20, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked under the class lock.
                MessageParser2 parser = PARSER;
                // Because PARSER is volatile, a thread that sees it non-null also sees a fully
                // built parser; the second read inside the lock stops two threads from each
                // creating one.
                if (parser == null) {
                    synchronized (SettingsMessage2.class) {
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
