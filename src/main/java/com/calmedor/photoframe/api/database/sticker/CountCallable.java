/*
 * Runs a prepared count query on the DAO's database and returns its first column as an Integer, or
 * 0 when no row comes back.
 */
package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

class CountCallable implements Callable<Integer> {
  /**
   * Query built and handed over by the DAO; this callable owns it and releases it after the single
   * run.
   */
  final RoomSQLiteQuery statement;

  final StickerCategoryDao_Impl dao;

  public CountCallable(StickerCategoryDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() {
    final Cursor _cursor = DBUtil.query(StickerCategoryDao_Impl.getDb(dao), statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing and releasing in finally happen even when reading throws; once released, the query
      // cannot serve a second call.
      _cursor.close();
      statement.release();
    }
  }
}
