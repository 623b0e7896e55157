/*
 * Message type with a bit field and one dz7 field that defaults to dz7.d, built around a single
 * shared DEFAULT_INSTANCE. newBuilder, parser and parseFrom all delegate to that instance or to
 * b08, and w answers b08's method queries by their ordinal.
 */
package unnamed;

public final class ProtoMessage4
        extends b08 {
    private int bitField;
    private dz7 field = dz7.d;
    /**
     * Declared before the static block, so it already exists when b08.s registers it.
     */
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private static volatile n18 parser;

    public static xv7 newBuilder() {
        return (xv7) DEFAULT_INSTANCE.g();
    }

    public static ProtoMessage4 parseFrom(dz7 byteString, oz7 extensionRegistry)
            throws p08 {
        return (ProtoMessage4) b08.q(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setField(ProtoMessage4 message, ty7 value) {
        message.field = value;
    }

    public static n18 parser() {
        return DEFAULT_INSTANCE.i();
    }

    static {
        b08.s(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object w(a08 method, b08 defaultInstance) {
        a08 memoizedQuery = a08.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinal 0 answers with byte 1, 3 makes a blank instance, 4 a builder over the default, 5
        // the default itself, and any ordinal above 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                {
                    Object[] objects = {"", ""};
                    return new r18(DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new ProtoMessage4();

            case 4:
                return new xv7(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    n18 messageParser = parser;
                    // Double-checked locking: parser is volatile so other threads see the finished
                    // zz7, and the second read under the class lock keeps two threads from each
                    // creating one.
                    if (messageParser == null) {
                        synchronized (ProtoMessage4.class) {
                            messageParser = parser;
                            if (messageParser == null) {
                                messageParser = new zz7();
                                parser = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public final dz7 getField() {
        return this.field;
    }

    public final int getBitField() {
        return this.bitField;
    }
}
