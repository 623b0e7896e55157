/*
 * Data access over a Database for preferences and work tags. Each read acquires a one-argument
 * statement, binds it, checks that no suspending transaction is running and runs it. It then
 * closes the cursor and releases the statement in finally, so both are freed even when reading
 * throws. The write wraps the insertion adapter in a transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class WorkPreferenceDao {

    public final Database database;

    public final InsertionAdapter insertionAdapter;

    /**
     * Type 1 builds the insertion adapter with variant 6; any other type uses variant 1.
     */
    public WorkPreferenceDao(Database database, int type) {
        if (type != 1) {
            this.database = database;
            this.insertionAdapter = new InsertionAdapter(this, database, 1);
            return;
        }
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 6);
    }

    public final Long getLongForKey(String key) {
        RoomStatement roomSQLiteQuery = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        roomSQLiteQuery.bindString(1, key);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = ResultKt.query(this.database, roomSQLiteQuery);
        try {
            // Null when no row matches or when the stored long_value is NULL, so a missing key and
            // a NULL value look the same to callers.
            Long l = cursorQuery.moveToFirst() && !cursorQuery.isNull(0) ? Long.valueOf(cursorQuery.getLong(0))
                :null;
            return l;
        } finally {
            cursorQuery.close();
            roomSQLiteQuery.release();
        }
    }

    public final ArrayList getTagsByWorkSpecId(String workSpecId) {
        ArrayList list;
        RoomStatement roomSQLiteQuery = RoomStatement.acquire(1,
            "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id binds SQL NULL, which never matches with =, so the list comes back empty.
        if (workSpecId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, workSpecId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = ResultKt.query(this.database, roomSQLiteQuery);
        try {
            list = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                list.add(cursorQuery.getString(0));
            }
        } finally {
            cursorQuery.close();
            roomSQLiteQuery.release();
        }
        return list;
    }

    public final void insertPreference(Preference pref) {
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(pref);
            // Marked successful only after insert returns; if insert throws, endTransaction rolls
            // the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
