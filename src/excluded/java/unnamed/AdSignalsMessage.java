/*
 * Defines a lite protocol-buffer message. Static setters write a field on a given instance and set
 * its presence bit in bitField0. The repeated items list is copied on its first write.
 * dynamicMethod answers the runtime's per-ordinal requests for the init flag, schema info, a new
 * instance, a builder, the default instance and the parser. The static block registers the one
 * shared default instance, which both newBuilder and dynamicMethod rely on.
 */
package unnamed;

public final class AdSignalsMessage extends LiteMessage {
    private static final AdSignalsMessage DEFAULT_INSTANCE;
    private static volatile Marker PARSER;
    /**
     * Presence bits as the setters set them: 0x1 version, 0x2 sessionId, 0x4 header, 0x40 type.
     */
    private int bitField0;
    private int version;
    private HeaderMessage header;
    private DetailsMessage details;
    private int status;
    private int type;
    /**
     * Starts at 2. Ordinal 1 of dynamicMethod overwrites it: 0 when the argument is null, 1
     * otherwise. Ordinal 0 returns it.
     */
    private byte memoizedIsInitialized = 2;
    private String sessionId = "";
    private IntList codes = IntProtoArray.EMPTY;
    private String label = "";
    private ProtoList items = ProtoArrayList.EMPTY;

    public static AdSignalsBuilder newBuilder() {
        return (AdSignalsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(AdSignalsMessage part, int version) {
        part.bitField0 |= 1;
        part.version = version;
    }

    public static void setSessionId(AdSignalsMessage part, String str) {
        // Forces a NullPointerException on a null string before any field or bit changes.
        str.getClass();
        part.bitField0 |= 2;
        part.sessionId = str;
    }

    public static void setHeader(AdSignalsMessage part, HeaderMessage header) {
        part.header = header;
        part.bitField0 |= 4;
    }

    public static void setType(AdSignalsMessage part, SignalsType type) {
        // Only the enum's number is stored, not the enum object.
        part.type = type.getNumber();
        part.bitField0 |= 0x40;
    }

    public static void addItem(AdSignalsMessage part, String str) {
        str.getClass();
        ProtoList list = part.items;
        // items starts as the static EMPTY list, which every instance shares through the field
        // initializer, so a list not flagged mutable is swapped for a copy before the add.
        if (!((BaseProtoList) list).isMutable) {
            part.items = LiteMessage.mutableCopy(list);
        }
        part.items.add(str);
    }

    static {
        AdSignalsMessage defaultInstance = new AdSignalsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(AdSignalsMessage.class, defaultInstance);
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Counts the entries in items.
     */
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object dynamicMethod(MessageOperation method, LiteMessage arg) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ErrorCodeValidator.INSTANCE, ""});
            case 3:
                return new AdSignalsMessage();
            case 4:
                return new AdSignalsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two threads from each creating and
                // publishing one.
                Marker parser = PARSER;
                if (parser == null) {
                    synchronized (AdSignalsMessage.class) {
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
