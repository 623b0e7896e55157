/*
 * Message class with one int field and seven string fields, all starting at zero or empty. A
 * static block creates and registers one shared default instance. dynamicMethod answers requests
 * from its base class by index: new instances, a builder, schema info, the default instance, a
 * lazily built parser, a byte, or null.
 */
package unnamed;

public final class PresetProto extends GeneratedMessageBase {
    /**
     * Created in the static block, so it exists before any caller can reach getDefaultInstance.
     */
    private static final PresetProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PresetProto();
        registerDefaultInstance(PresetProto.class, DEFAULT_INSTANCE);
    }

    private int zze = 0;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";
    private static volatile MessageParser PARSER;

    public static PresetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The index is one-based and goes through the ordinals table first; a value of 0 fails on
        // index -1, and any value mapping outside 1 to 7 throws UnsupportedOperationException.
        switch (InvokeMethodSwitch.ordinals[(method - 1)]) {
            case 1:
                return new PresetProto();
            case 2:
                return new MessageBuilder(11, (BuilderTag) null);
            case 3:
                // Eight empty entries go into the schema info, together with the default instance
                // and an empty string.
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once, then read again under
                // the class lock, so concurrent first calls publish a single LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PresetProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(null);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
