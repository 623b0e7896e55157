/*
 * Pairs a Class with a TypeAdapter; both fields are fixed at construction.
 */
package unnamed;

public final class TypeAdapterEntry {

    public final Class type;

    public final TypeAdapter adapter;

    public TypeAdapterEntry(Class type,
                            TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
