/*
 * Runs a one-shot COUNT query on the DAO's database and yields the count as an Integer, then
 * releases the query, so each count needs a new instance.
 */
package com.calmedor.photoframe.api.database.preset;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

class PresetDao_Impl$CountCallable implements Callable {
    final PresetDao_Impl dao;
    final RoomSQLiteQuery statement;

    public PresetDao_Impl$CountCallable(PresetDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = PresetDao_Impl.getDb(this.dao);
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursorQuery = DBUtil.query(db, roomSQLiteQuery, false, null);
        try {
            // COUNT(*) yields one row even when nothing matches, so this normally reads column 0
            // of that row; if there is no row, the result is 0.
            if (cursorQuery.moveToFirst()) {
                return Integer.valueOf(cursorQuery.getInt(0));
            }
            return 0;
        } finally {
            cursorQuery.close();
            roomSQLiteQuery.release();
        }
    }
}
