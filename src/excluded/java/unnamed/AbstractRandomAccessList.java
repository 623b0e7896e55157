/*
 * Abstract list base marked RandomAccess and bound to ListContract; it adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess, ListContract {
}
