/*
 * cj7 subclass that adds only the RandomAccess marker and forwards its four constructor arguments
 * unchanged.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListView extends cj7 implements RandomAccess
{
    public ListView(final pi7 owner, final Object key, final List list, final aj7 parent) {
        super(owner, key, list, parent);
    }
}
