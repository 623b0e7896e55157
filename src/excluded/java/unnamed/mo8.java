/*
 * Abstract wrapper that forwards each of its overridden IndexedCollection queries unchanged to a
 * wrapped delegate. Only indexOf and get stay non-final. Subclasses can therefore change lookup
 * and retrieval, while counts and the index navigation in firstIndex, lastIndex, nextIndex and
 * indexFor always come from the delegate.
 */
package unnamed;

public abstract class mo8 extends IndexedCollection {
    /**
     * Fixed at construction and read by every forwarded call, so a null delegate makes each of
     * those calls fail.
     */
    public final IndexedCollection delegate;

    public mo8(IndexedCollection delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.IndexedCollection
    public int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override // unnamed.IndexedCollection
    public final int itemCount() {
        return this.delegate.itemCount();
    }

    @Override // unnamed.IndexedCollection
    public final int groupCount() {
        return this.delegate.groupCount();
    }

    @Override // unnamed.IndexedCollection
    public Object get(int index) {
        return this.delegate.get(index);
    }

    @Override // unnamed.IndexedCollection
    public final int firstIndex(boolean flag) {
        return this.delegate.firstIndex(flag);
    }

    @Override // unnamed.IndexedCollection
    public final int lastIndex(boolean flag) {
        return this.delegate.lastIndex(flag);
    }

    @Override // unnamed.IndexedCollection
    public final int nextIndex(int index, boolean flag, int mode) {
        return this.delegate.nextIndex(index, flag, mode);
    }

    @Override // unnamed.IndexedCollection
    public final int indexFor(int index) {
        return this.delegate.indexFor(index);
    }
}
