/*
 * Abstract BaseList subtype that adds the RandomAccess and CollectionMarker interfaces without new
 * members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends BaseList implements RandomAccess, CollectionMarker
{
}
