/*
 * Runs a prepared count query against the DAO's database and turns the first column of its first
 * row into an Integer, then closes the cursor and hands the pooled query back in the finally
 * block.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class CountByCategoryCallable implements Callable<Integer> {
    final FrameCollageDao_Impl dao;
    final RoomSQLiteQuery statement;

    public CountByCategoryCallable(FrameCollageDao_Impl dao2, RoomSQLiteQuery queryStatement) {
        this.dao = dao2;
        this.statement = queryStatement;
    }

    @Override
    public final Integer call() {
        Cursor _cursor = DBUtil.query(FrameCollageDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            Integer _tmp;
            // For the DAO's COUNT(*) query there is one row even when nothing matches, so 0
            // normally comes from that row; the else branch only covers a cursor with no rows.
            if (_cursor.moveToFirst()) {
                _tmp = Integer.valueOf(_cursor.getInt(0));
            } else {
                _tmp = Integer.valueOf(0);
            }
            return _tmp;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
