/*
 * Passes reads through to a wrapped RandomAccessView: size, getRawElement and asJavaList go to the
 * delegate, and get goes to it through an IndexedList cast. Iteration uses read-only iterators
 * built over this wrapper. rejectModification throws for any argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only list view over another {@link RandomAccessView}.
 */
public final class ReadOnlyRandomAccessList extends AbstractList implements RandomAccess, RandomAccessView {

    public final RandomAccessView delegate;

    public ReadOnlyRandomAccessList(RandomAccessView delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        // The delegate is cast to IndexedList here, so a delegate that does not also implement it
        // throws ClassCastException on get, while size and getRawElement still work.
        return ((IndexedList) delegate).get(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final void rejectModification(ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getRawElement(int index) {
        return delegate.getRawElement(index);
    }

    @Override
    public final RandomAccessView asImmutable() {
        // Already read-only, so it returns itself instead of adding another wrapper.
        return this;
    }

    @Override
    public final List asJavaList() {
        return delegate.asJavaList();
    }

    @NotNull
    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @NotNull
    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
