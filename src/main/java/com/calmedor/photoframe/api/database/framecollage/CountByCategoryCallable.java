package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import java.util.concurrent.Callable;

import unnamed.DbUtils;
import unnamed.QueryStatement;

class CountByCategoryCallable implements Callable<Integer> {
    final FrameCollageDao_Impl dao;
    final QueryStatement statement;

    public CountByCategoryCallable(FrameCollageDao_Impl dao2, QueryStatement queryStatement) {
        this.dao = dao2;
        this.statement = queryStatement;
    }

    @Override
    public final Integer call() {
        Cursor _cursor = DbUtils.query(FrameCollageDao_Impl.getDatabase(this.dao), this.statement);
        try {
            Integer _tmp;
            // An empty cursor falls back to 0 rather than null.
            if (_cursor.moveToFirst()) {
                _tmp = Integer.valueOf(_cursor.getInt(0));
            } else {
                _tmp = Integer.valueOf(0);
            }
            return _tmp;
        } finally {
            // The cursor is closed and the statement released after a single run, so this callable
            // cannot be called a second time.
            _cursor.close();
            this.statement.release();
        }
    }
}
