/*
 * Registry that holds two class-keyed adapter maps and keeps each class it touches in only one of
 * them. The constructor puts the String, Boolean and Date adapters into deserializers and removes
 * them from serializers, while register() does the opposite for the class it is given.
 * defaultAdapter starts as NUMBER_ADAPTER.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements AdapterRegistry {
    public static final FallbackAdapter NUMBER_ADAPTER = new FallbackAdapter(0);
    public static final ValueAdapter STRING_ADAPTER = new ValueAdapter(0);
    public static final ValueAdapter BOOLEAN_ADAPTER = new ValueAdapter(1);
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();
    public final HashMap serializers = new HashMap<>();
    public final HashMap deserializers = new HashMap<>();
    public final FallbackAdapter defaultAdapter = NUMBER_ADAPTER;
    public boolean locked = false;

    public TypeAdapterRegistry() {
        this.deserializers.put(String.class, STRING_ADAPTER);
        this.serializers.remove(String.class);
        this.deserializers.put(Boolean.class, BOOLEAN_ADAPTER);
        this.serializers.remove(Boolean.class);
        this.deserializers.put(Date.class, DATE_ADAPTER);
        this.serializers.remove(Date.class);
    }

    /**
     * Returns this so calls can be chained. For example, register(String.class, a) leaves
     * serializers mapping String to a and removes STRING_ADAPTER from deserializers.
     */
    public final AdapterRegistry register(Class cls, ObjectAdapter adapter) {
        this.serializers.put(cls, adapter);
        this.deserializers.remove(cls);
        return this;
    }
}
