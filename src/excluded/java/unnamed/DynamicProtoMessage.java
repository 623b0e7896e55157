/*
 * A protocol-buffer-style message with two optional nested messages, each tracked by a presence
 * bit. The static block creates and registers the default instance, which parseFrom, newBuilder
 * and dynamicMethod use as their template. dynamicMethod answers the base class's per-operation
 * requests by the operation's ordinal.
 */
package unnamed;

public final class DynamicProtoMessage extends ProtoMessageBase {
    private static final DynamicProtoMessage DEFAULT_INSTANCE;

    private static volatile MessageParser2 cachedParser;

    /**
     * Bit 1 marks innerSettings as set, and bit 2 marks extraSettings.
     */
    private int presenceBits;
    private InnerSettingsMessage innerSettings;
    private ExtraSettingsMessage extraSettings;

    static {
        DynamicProtoMessage msg = new DynamicProtoMessage();
        DEFAULT_INSTANCE = msg;
        ProtoMessageBase.registerDefaultInstance(DynamicProtoMessage.class, msg);
    }

    public static DynamicProtoMessage parseFrom(ByteSequence byteString, ExtensionLookup extensionRegistry)
            throws ProtoParseException {
        return (DynamicProtoMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    /**
     * The static setters write straight into the given message and set its presence bit, and the
     * bit is set even when null is passed.
     */
    public static void setInnerSettings(DynamicProtoMessage message, InnerSettingsMessage innerSettings) {
        message.innerSettings = innerSettings;
        message.presenceBits |= 1;
    }

    public static void setExtraSettings(DynamicProtoMessage message, ExtraSettingsMessage extraSettings) {
        message.extraSettings = extraSettings;
        message.presenceBits |= 2;
    }

    public static DynamicProtoMessageBuilder newBuilder() {
        return (DynamicProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * An unset field reads as the nested type's default instance, not as null.
     */
    public final InnerSettingsMessage getInnerSettings() {
        InnerSettingsMessage settings = this.innerSettings;
        return settings == null ? InnerSettingsMessage.getDefaultInstance() : settings;
    }

    public final ExtraSettingsMessage getExtraSettings() {
        ExtraSettingsMessage settings = this.extraSettings;
        return settings == null ? ExtraSettingsMessage.getDefaultInstance() : settings;
    }

    @Override
    public final Object dynamicMethod(MessageOperation method, ProtoMessageBase arg) {
        MessageOperation initializedCheck = MessageOperation.GET_MEMOIZED_IS_INITIALIZED;
        int step = method.ordinal();

        // Ordinal 0 answers the byte 1 and ordinal 1 answers null. Ordinals 2 to 6 return, in
        // order, schema info, a new message, a new builder, the default instance and the shared
        // holder. Any other ordinal throws.
        switch (step) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] args = new Object[] { "", "", "" };
                DynamicProtoMessage obj = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(obj, "", args);

            case 3:
                return new DynamicProtoMessage();

            case 4:
                return new DynamicProtoMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: the volatile field lets readers skip the lock once it is
                // set, and the second read inside the lock stops two threads from each creating a
                // holder.
                MessageParser2 initialHolder = cachedParser;
                if (initialHolder == null) {
                    synchronized (DynamicProtoMessage.class) {
                        initialHolder = cachedParser;
                        if (initialHolder == null) {
                            initialHolder = new LazyInitHolder();
                            cachedParser = initialHolder;
                        }
                    }
                }
                return initialHolder;
        }

        throw new UnsupportedOperationException();
    }
}
