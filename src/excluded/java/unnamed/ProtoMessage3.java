/*
 * Protobuf-lite style message holding a single int field, value_. The static initializer creates
 * and registers the shared default instance. dynamicMethod answers runtime requests by
 * MethodToInvoke ordinal, returning byte 1, null, schema info, a new instance, a builder, the
 * default instance or a lazily created shared parser.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    /**
     * Created on the first ordinal-6 request under double-checked locking; volatile makes the
     * published parser visible to other threads.
     */
    private static volatile MessageParser2 parser;
    private int value_;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE = new ProtoMessage3());
    }

    public static ProtoMessage3Builder newBuilder() {
        // Builders start from the shared default instance.
        return (ProtoMessage3Builder) ProtoMessage3.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage3 getDefaultInstance() {
        return ProtoMessage3.DEFAULT_INSTANCE;
    }

    /**
     * Mutates the given message in place, and that includes the shared default instance if it is
     * passed in.
     */
    public static void setValue(final ProtoMessage3 messageLite, final int value_) {
        messageLite.value_ = value_;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final GeneratedMessage messageLite) {
        final MethodToInvoke get_MEMOIZED_IS_INITIALIZED = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            default:
                throw new UnsupportedOperationException();
            case 6:
                MessageParser2 parser;
                if ((parser = ProtoMessage3.parser) == null) {
                    // A second check inside the lock keeps two racing threads from both creating a
                    // parser.
                    synchronized (ProtoMessage3.class) {
                        if ((parser = ProtoMessage3.parser) == null) {
                            parser = new LazyInitHolder();
                            ProtoMessage3.parser = parser;
                        }
                    }
                }
                return parser;
            case 5:
                return ProtoMessage3.DEFAULT_INSTANCE;
            case 4:
                return new ProtoMessage3Builder(ProtoMessage3.DEFAULT_INSTANCE);
            case 3:
                return new ProtoMessage3();
            case 2:
                final Object[] objectInfoFields = {""};
                return new RawInfo(ProtoMessage3.DEFAULT_INSTANCE, "", objectInfoFields);
            case 1:
                return null;
            case 0:
                // Ordinal 0 answers byte 1 and ordinal 1 answers null; any ordinal above 6 throws
                // UnsupportedOperationException.
                return (byte) 1;
        }
    }

    public final int getValue() {
        return this.value_;
    }
}
