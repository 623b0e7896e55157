/*
 * Collects objects into an array-backed builder, with initial capacity 4 unless given. build sets
 * forceCopy, then passes size and the backing array to FutureList.asImmutableList.
 */
package unnamed;

public final class ChainedBuilder extends ArrayBuilderBase {
    public ChainedBuilder() {
        super(4);
    }

    @Override
    public final ArrayBuilderBase append(Object obj) {
        add(obj);
        return this;
    }

    public final ImmutableObjectList build() {
        forceCopy = true;
        Object[] objArr = this.contents;
        return FutureList.asImmutableList(size, objArr);
    }

    public ChainedBuilder(int capacity) {
        super(capacity);
    }
}
