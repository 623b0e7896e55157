/*
 * Immutable set holding exactly one non-null element; every query, copy, iterator and list view is
 * answered directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object obj) {
        // getClass on null throws NullPointerException, so the element is never null and contains,
        // hashCode and toString can call it directly.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new OneShotIterator(this.element);
    }

    @Override
    public final FutureList asList() {
        return FutureList.of(this.element);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new OneShotIterator(this.element);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return k0.z("[", this.element.toString(), "]");
    }
}
