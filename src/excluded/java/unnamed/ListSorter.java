/*
 * Sorts a list in place with the given comparator, but skips the call when the list has zero or
 * one element, since such a list is already ordered.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSorter extends CollectionUtils2 {
    public static void sortList(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
