/*
 * An immutable bundle of a header, an item list, an item callback and a title. The list is kept as
 * passed, not copied.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ModelHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final HeaderData header;
    public final List items;
    public final ItemCallback callback;
    public final String title;

    static {
        Collections.unmodifiableList((List) new DefaultValues(12).values);
    }

    public ModelHolder(HeaderData header, List items, ItemCallback callback, String title) {
        this.header = header;
        this.items = items;
        this.callback = callback;
        this.title = title;
    }
}
