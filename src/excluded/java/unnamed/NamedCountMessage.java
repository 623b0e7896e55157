/*
 * Message type with an integer count and name, label and description strings, which start at 0 or
 * empty. A single default instance is registered with GeneratedMessageBase when the class loads.
 * dispatchMethod answers numbered requests for a new instance, a builder, a vc8 built from the
 * default instance, the default instance itself, a lazily built shared parser, or a byte or null
 * constant.
 */
package unnamed;

public final class NamedCountMessage extends GeneratedMessageBase {
    private static volatile MessageParser cachedParser;
    private static final NamedCountMessage defaultInstance = new NamedCountMessage();
    private int bitField;
    private int count;
    private String name = "";
    private String label = "";
    private String description = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(NamedCountMessage.class, defaultInstance);
    }

    public static NamedCountMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static NamedCountMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object dispatchMethod(int method) {
        // method is 1-based because it indexes MethodToken.types at method - 1. A method of 0, or
        // one past the table, throws ArrayIndexOutOfBoundsException, and codes outside 1 to 7
        // reach the default branch.
        switch (MethodToken.types[method - 1]) {
            case 1:
                return new NamedCountMessage();
            case 2:
                return new MessageBuilder(10, (Object) null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", ""};
                    NamedCountMessage defaultInstance = NamedCountMessage.defaultInstance;
                    return new vc8(defaultInstance,
                            "",
                            objects);
                }
            case 4:
                return NamedCountMessage.defaultInstance;
            case 5:
                {
                    MessageParser parser = NamedCountMessage.cachedParser;
                    // Double-checked locking: the volatile read skips the lock once a parser
                    // exists, and the re-read inside the lock keeps two threads from both creating
                    // one.
                    if (parser == null) {
                        synchronized (NamedCountMessage.class) {
                            parser = NamedCountMessage.cachedParser;
                            if (parser == null) {
                                parser = new LazyParser(null);
                                NamedCountMessage.cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getCount() {
        return count;
    }

    public final String getLabel() {
        return label;
    }

    public final String getName() {
        return name;
    }
}
