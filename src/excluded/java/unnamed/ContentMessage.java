/*
 * Message type holding an int, a list of ContentItem, a label and a name, with one shared default
 * instance registered when the class loads. The static setters change a message in place: setName
 * records presence in bitField0, and addItem copies the list before its first write. dynamicMethod
 * maps an operation number through MessageMethodMap.ordinals to create instances, builders, schema
 * info, the default instance or a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class ContentMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ContentMessage DEFAULT_INSTANCE = new ContentMessage();
    /**
     * Bit 2 records that setName was called and is read by hasName.
     */
    private int bitField0;
    private int intValue;
    /**
     * Starts as the shared empty list, so the first write has to replace it with a private copy.
     */
    private ItemList items = EmptyLists.EMPTY;
    private String label = "";
    private String name = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ContentMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Rejects null with NullPointerException and sets bit 2 in the same call.
     */
    public static void setName(ContentMessage message,
                               String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 2;
        message.name = name;
    }

    public static void addItem(ContentMessage message,
                               ContentItem item) {
        ItemList field = message.items;
        // Copy-on-write: an immutable list, such as the shared empty one, is copied before the
        // add, so the shared list is never modified.
        if (!((ListWithFlag) field).mutable) {
            message.items = GeneratedMessageBase.mutableCopy(field);
        }
        message.items.add(item);
    }

    public static ContentMessageBuilder newBuilder() {
        return (ContentMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is 1-based, so methodToInvoke 5 reads ordinals[4].
        switch (MessageMethodMap.ordinals[methodToInvoke - 1]) {
            case 1:
                return new ContentMessage();
            case 2:
                return new ContentMessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = {"", "", ContentItem.class, "", "", "", AnalyticsTarget.getVerifier()};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking on a volatile field, so concurrent first callers build at
                // most one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(null);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ContentItem getFirstItem() {
        // Reads index 0 without checking the size, so callers should check getItemsCount first.
        return (ContentItem) this.items.get(0);
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) != 0;
    }

}
