/*
 * Contract for Record storage: insert one record, update a start–end span with an int, get one or
 * a list by index, and remove by index.
 */
package unnamed;

import java.util.List;

public interface RecordStore {
    void insert(final Record record);

    void updateRange(final long start, final long end, final int value);

    Record getRecord(final int index);

    List getRecords(final int index);

    void remove(final int index);
}
