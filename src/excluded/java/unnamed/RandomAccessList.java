/*
 * A List that is marked for random access and adds a slice method taking one int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess
{
    RandomAccessList slice(final int p0);
}
