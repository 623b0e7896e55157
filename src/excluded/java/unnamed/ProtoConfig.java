/*
 * Defines a generated-message class whose behavior is reached through dispatch, which switches on
 * the ordinal of MethodToInvoke. Depending on the ordinal, it returns an initialized flag, a
 * schema description, a new instance, a factory, the shared default instance or a parser that is
 * built lazily. The static initializer creates the default instance and registers it with
 * GeneratedMessage. getDefaultInstance and dispatch cases 2 and 5 depend on that initializer
 * having already run.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessage {

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(MethodToInvoke methodToInvoke, GeneratedMessage argument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", ""
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new DefaultFactory(28, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 it = parser;
                if (it == null) {
                    // Double-checked locking: parser is volatile, so a thread that reads it as
                    // non-null also sees the fully built object, and the lock makes sure only one
                    // parser is stored.
                    synchronized (ProtoConfig.class) {
                        it = parser;
                        if (it == null) {
                            it = new LazyInitHolder();
                            parser = it;
                        }
                    }
                }
                return it;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    private int bitField0_;
    private static volatile MessageParser2 parser;
    private static final ProtoConfig DEFAULT_INSTANCE;
    private String name_ = "";
    private String label_ = "";

    static {
        ProtoConfig instance = new ProtoConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoConfig.class, instance);
    }
}
