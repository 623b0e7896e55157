package unnamed;

import java.util.Set;

public final class ListCollectionHolder extends h28 implements hg6 {
    @Override
    public final void I() {
        this.k1(new nl2(6));
    }

    /**
     * The set is passed to h28 as given.
     */
    public ListCollectionHolder(final Set set) {
        super(set);
    }
}
