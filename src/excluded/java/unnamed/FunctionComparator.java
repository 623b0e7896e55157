/*
 * Adapts a stored two-argument function to java.util.Comparator: compare passes both objects to
 * the function's h and narrows the returned Number to an int.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 comparator;

    public FunctionComparator(final ComparatorFunction function) {
        this.comparator = function;
    }

    @Override
    public final int compare(final Object p1, final Object p2) {
        Intrinsics.g("", this.comparator);

        return ((Number)this.comparator.h(p1, p2))
                .intValue();
    }
}
