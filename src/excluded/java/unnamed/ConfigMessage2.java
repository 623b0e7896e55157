/*
 * Message type with a string name and an item list whose behaviour is chosen through dispatch. The
 * integer argument is mapped through an ordinal table to one of seven cases. These create a fresh
 * instance or a builder, describe the field layout, return the shared default instance or a lazily
 * created parser, or return a fixed byte. Anything outside those cases throws.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {
    private int bitField;
    private String name = "";
    private ItemList items = EmptyLists.EMPTY;

    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    /**
     * Volatile, so the double-checked creation in dispatch hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser parser;

    static {
        registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {

        switch (DispatchMap.ordinals[i - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new MessageBuilder(14, (BuilderTag) null);
            case 3:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        ConfigEntry.class,
                };
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = ConfigMessage2.parser;
                if (parser == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a parser.
                    synchronized (ConfigMessage2.class) {
                        parser = ConfigMessage2.parser;
                        if (parser == null) {
                            parser = new LazyParser(null);
                            ConfigMessage2.parser = parser;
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

    public final String getName() {
        return name;
    }

    public final ItemList getItems() {
        return items;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
