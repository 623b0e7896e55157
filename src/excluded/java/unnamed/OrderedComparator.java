/*
 * Orders SortKey pairs or ItemPosition entries, depending on the order chosen at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

public final class OrderedComparator implements Comparator {
    public final int order;

    public OrderedComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch(order) {
            case 0:
            {
                SortKey keyItem = (SortKey) o1;
                SortKey keyItem2 = (SortKey) o2;
                // Ascending by primary, then by secondary: (3,5) against (3,2) gives 0, then 3,
                // placing (3,2) first.
                int compareId = keyItem.primary - keyItem2.primary;
                if (compareId == 0) {
                    int compareEntry = keyItem.secondary - keyItem2.secondary;
                    compareId = compareEntry;
                }
                return compareId;
            }
            default:
            {
                ItemPosition t1 = (ItemPosition) o1;
                ItemPosition t2 = (ItemPosition) o2;
                // Entries with a view come before those without.
                if ((t1.view == null) != (t2.view == null)) {
                    if (t1.view == null) {
                        return 1;
                    }
                } else if (t1.pinned == t2.pinned) {
                    // With matching pinned state, higher position comes first, then lower offset;
                    // positions 5 and 2 give 2 - 5 = -3, so 5 leads.
                    int cmp = t2.position - t1.position;
                    if (cmp != 0) {
                        return cmp;
                    }
                    cmp =  t1.offset - t2.offset;
                    return cmp;
                } else if (!t1.pinned) {
                    return 1;
                }
                return -1;
            }
        }
    }
}
