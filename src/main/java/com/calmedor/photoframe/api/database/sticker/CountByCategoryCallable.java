/*
 * Runs a prepared count query against the DAO's database and returns the first column of the first
 * row as an Integer. StickerDao_Impl.countByCategoryId builds and binds the query and then hands
 * this callable to CoroutinesRoom.execute.
 */
package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class CountByCategoryCallable implements Callable<Integer> {
    final StickerDao_Impl owner;
    final RoomSQLiteQuery statement;

    public CountByCategoryCallable(StickerDao_Impl dao, RoomSQLiteQuery query) {
        this.owner = dao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        Cursor cursor = DBUtil.query(StickerDao_Impl.getDb(this.owner), this.statement, false, null);
        try {
            // COUNT(*) returns one row even when no sticker matches, so a count of 0 normally
            // comes from the row itself; the fallback only covers a cursor with no rows.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
            cursor.close();
            // release() runs after every call, so one instance serves a single call.
            this.statement.release();
        }
    }
}
