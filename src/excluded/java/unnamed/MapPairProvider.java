/*
 * Builds a MapPair from two map suppliers, fetching both maps afresh on every provide call.
 */
package unnamed;

import java.util.Map;

public final class MapPairProvider implements AdViewMarker {
    public final ValueSupplier2 firstSupplier;
    public final ValueSupplier2 secondSupplier;

    public MapPairProvider(Provider2 firstSupplier, MapSupplier secondSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override
    public final Object provide() {
        // The constructor accepts firstSupplier as a Provider2, but this cast needs it to also be
        // a MapSupplier, or ClassCastException is thrown.
        Map firstMap = ((MapSupplier) firstSupplier).get();
        Map secondMap = ((MapSupplier) secondSupplier).get();
        return new MapPair(firstMap, secondMap);
    }
}
