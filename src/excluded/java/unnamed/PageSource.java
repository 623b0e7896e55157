/*
 * A view over a LinkedBackedMap in which kind2 decides what valueAt returns for index i: 0 gives
 * the key, 1 gives an IndexedEntry for that slot, and any other value gives the stored value.
 */
package unnamed;

public final class PageSource extends MapIterator {
    public final LinkedBackedMap source;
    public final int kind2;
    public PageSource( LinkedBackedMap map,int kind2) {
            super(map, 0);
            this.kind2 = kind2;
            this.source = map;
    }

    @Override
    public Object valueAt(int i) {
      switch (kind2) {
        case 0:
        return source.keysArray()[i];
        case 1: {
             return new IndexedEntry(this.source, i);
        }
        default:
        return source.valuesArray()[i];
      }
    }
}
