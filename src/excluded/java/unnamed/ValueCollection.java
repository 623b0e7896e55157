/*
 * Live view of a map's values: size and clear go straight to the map, so changes through either
 * side show in the other.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValueCollection extends AbstractCollection
{
    public final LinkedBackedMap map;

    public ValueCollection(LinkedBackedMap map)
    {
        this.map = map;
    }

    @Override
    public final void clear()
    {
        map.clear();
    }

    @Override
    public final Iterator iterator()
    {
        LinkedBackedMap source = map;
        Map backing = source.delegateOrNull();
        // With no delegate map, a PageSource built with code 2 walks the map's own storage
        // instead.
        return backing != null ? backing.values().iterator() : new PageSource(source, 2);
    }

    @Override
    public final int size()
    {
        return map.size();
    }
}
