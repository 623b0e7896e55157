/*
 * Declares a message type with two int fields and one default instance, which is registered with
 * ComponentContext when the class loads.
 */
package unnamed;

public final class FlagsMessage extends ComponentContext {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private int flags_;
    private int value_;

    static {
        ComponentContext.registerDefault(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation: initialization flag, schema info, new instance, builder or default instance.
    @Override
    public final Object handleMethod(int i) {
        // The argument is shifted down by one, so i=1 returns the byte 1, i=3 schema info, i=4 a
        // new instance, i=5 a builder and i=6 the default instance, while i=2 and any other value
        // return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new FlagsMessage();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FlagsVerifier.INSTANCE});
        }
        return (byte) 1;
    }
}
