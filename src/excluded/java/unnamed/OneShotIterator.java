package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterator over exactly one element, which may be null.
 */
public final class OneShotIterator extends BaseIterator {

    // Holds the single element; set to this iterator once it has been returned.
    public Object pending;

    public OneShotIterator(final Object o) {
        super(0);
        this.pending = o;
    }

    @Override
    public final boolean hasNext() {
        // The iterator itself is the "consumed" marker, so a null element still counts as present.
        return !(this.pending == this);
    }

    @Override
    public final Object next() {
        final Object pending = this.pending;
        // The slot is marked consumed before returning, so the second and every later call throws.
        this.pending = this;
        if (pending != this) {
            return pending;
        }
        throw new NoSuchElementException();
    }
}
