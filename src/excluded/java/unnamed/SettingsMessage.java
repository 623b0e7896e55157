/*
 * A message with two byte-string fields, primary and secondary, each with a presence bit in
 * bitField0. The static block creates one default instance and registers it with GeneratedMessage.
 * Both newBuilder and the builder case of dynamicMethod start from that instance. dynamicMethod
 * dispatches on the ordinal of the requested operation. Depending on it, the method reads or
 * stores the initialization flag, describes the layout, makes a new instance or builder, returns
 * the default instance, or lazily creates the shared parser.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ByteStringHolder primary_;
    private ByteStringHolder secondary_;
    private static volatile MessageParser2 PARSER = null;
    /**
     * Starts at 2, a value case 1 never stores: case 1 writes 1 when its argument is non-null and
     * 0 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    public SettingsMessage() {

        final ByteStringHolder empty = ByteStringHolder.EMPTY;
        this.primary_ = empty;
        this.secondary_ = empty;

    }

    public static void setPrimary(final SettingsMessage messageLite, final ByteStringValue value) {
        messageLite.primary_ = value;
        // Bit 0x1 marks primary as set, and setSecondary uses 0x2, so the two flags are
        // independent.
        messageLite.bitField0 |= 0x1;
    }

    public static void setSecondary(final SettingsMessage messageLite, final ByteStringValue value) {
        messageLite.secondary_ = value;
        messageLite.bitField0 |= 0x2;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final GeneratedMessage messageLite) {

        switch (methodToInvoke.ordinal()) {
            case 0: {

                return this.memoizedIsInitialized;

            }
            case 1: {

                this.memoizedIsInitialized = (byte)(messageLite != null ? 1 : 0);

                break;

            }
            case 2: {

                return new RawInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });

            }
            case 3: {

                return new SettingsMessage();

            }
            case 4: {

                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);

            }
            case 5: {

                return SettingsMessage.DEFAULT_INSTANCE;

            }
            case 6: {

                MessageParser2 s;

                // lazily create the shared parser (double-checked locking)
                if ((s = SettingsMessage.PARSER) == null) {
                    synchronized (SettingsMessage.class) {
                        if ((s = SettingsMessage.PARSER) == null) {

                            SettingsMessage.PARSER = (s = new LazyInitHolder());

                        }
                    }
                }

                return s;

            }
            default: {

                throw new UnsupportedOperationException();

            }
        }

        // Reached only from case 1, which returns null after storing the flag.
        return null;

    }

    static {

        DEFAULT_INSTANCE = new SettingsMessage();

        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);

    }
}
