/*
 * Protobuf-lite-style message with an int number, a string label, and two ints called kind and
 * format. The static setters fill kind and format from enum numbers. One default instance,
 * registered when the class loads, backs newBuilder. dynamicMethod answers the runtime's requests
 * for new instances, builders, the default instance, a lazily created parser and message info.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    private static volatile MessageParser2 PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int number;
    private String label = "";
    private int kind;
    private int format;

    public static void setLabel(ConfigMessage messageLite, String str) {
        // Rejects a null label: getClass throws NullPointerException before the field is changed.
        str.getClass();
        messageLite.label = str;
    }

    public static void setKind(ConfigMessage messageLite, ConfigKind configKind) {
        // Only the enum's number is stored, so the stored value follows whatever getNumber
        // returns.
        messageLite.kind = configKind.getNumber();
    }

    public static void setFormat(ConfigMessage messageLite, ConfigFormat configFormat) {
        messageLite.format = configFormat.getNumber();
    }

    public static void setNumber(ConfigMessage messageLite, int i) {
        messageLite.number = i;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Created and registered once at class load, before newBuilder or dynamicMethod can read
        // DEFAULT_INSTANCE.
        ConfigMessage messageLite = new ConfigMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, messageLite);
    }

    // Dispatches the runtime's per-message operations by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage arg) {
        MethodToInvoke initializedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Each ordinal from 0 to 6 selects one operation; any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ConfigMessage messageLite2 = DEFAULT_INSTANCE;
                return new RawInfo(messageLite2,
                        "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field lets the unlocked read see a fully
                // built parser, and the second read under the lock stops two threads from each
                // creating one.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyInitHolder();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
