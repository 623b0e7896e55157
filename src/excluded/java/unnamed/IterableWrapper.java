/*
 * An iterable over a BaseSequence, with flag false and DefaultCallback.INSTANCE as the fallback.
 * Each iterator() call returns a fresh WrapperIterator that reads these fields.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements IterableSource {

    public final IterableSource source;

    public final boolean flag;

    public final ValueCallback fallback;

    public IterableWrapper(BaseSequence baseSequence) {
        DefaultCallback adListenerShim = DefaultCallback.INSTANCE;
        IterableSource iterable = baseSequence;
        source = iterable;
        boolean z = false;
        flag = z;
        ValueCallback function1 = adListenerShim;
        fallback = function1;
    }

    @Override
    public final Iterator iterator() {
        return new WrapperIterator(this);
    }
}
